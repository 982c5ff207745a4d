/*
 * Callback contract for offline request responses and optional results, with a shared do-nothing
 * NONE instance.
 */
package unnamed;

import java.util.Optional;

public interface ResponseListener5 {
    static ResponseListener5 NONE = new NoOpResponseListener();

    boolean isDone();

    void onResponse(OfflineRequest response) throws RequestException2;

    void await() throws RequestException2;

    void onResult(Optional result) throws RequestException2;
}
