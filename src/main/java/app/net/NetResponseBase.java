/*
 * Subclasses ResponseBase without adding or overriding any member.
 */
package app.net;

import netresponse.ResponseBase;

public class NetResponseBase extends ResponseBase {

}
