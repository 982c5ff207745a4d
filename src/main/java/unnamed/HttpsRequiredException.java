/*
 * IOException that HttpsEnforcer throws for a URL whose scheme is not https.
 */
package unnamed;

import java.io.IOException;

public final class HttpsRequiredException extends IOException {

    public HttpsRequiredException(String msg) {
        super(msg);
    }
}
