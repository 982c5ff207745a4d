/*
 * Checked exception carrying only an HTTP status code, with no message.
 */
package unnamed;

public class HttpStatusException2 extends Exception {
    public final int statusCode;

    public HttpStatusException2(int code) {
        this.statusCode = code;
    }
}
