package netresponse;

/**
 * Base of the network responses ({@code app.net.NetResponseBase}).
 */
public class ResponseBase {

}
