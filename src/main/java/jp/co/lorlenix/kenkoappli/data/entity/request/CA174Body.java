/*
 * Empty request body with no fields; Gson serializes it as {}.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

public class CA174Body {

}
