/*
 * Adds nothing to ClientBase; it only gives this package its own subclass name.
 */
package app.net;

import netclient.ClientBase;

public class NetClientBase extends ClientBase {

}
