/*
 * Callback that receives an HTTP response on success or an IOException on failure.
 */
package unnamed;

import java.io.IOException;

public interface RequestCallback4 {
    void onSuccess(HttpResponse2 success);
    void onFailure(IOException exception);
}
