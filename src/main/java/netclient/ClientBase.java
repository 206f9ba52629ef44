package netclient;

/**
 * Base of the network clients ({@code app.net.NetClientBase}).
 */
public class ClientBase {

}
