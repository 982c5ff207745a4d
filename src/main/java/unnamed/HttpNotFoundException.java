/*
 * Checked exception whose message reads "Unexpected response code: 404", taken from
 * HTTP_NOT_FOUND.
 */
package unnamed;

import java.net.HttpURLConnection;

/**
 * Http 404 exception.
 */
public class HttpNotFoundException extends Exception {
    public HttpNotFoundException() {
        super("Unexpected response code: " + HttpURLConnection.HTTP_NOT_FOUND);
    }
}
