package unnamed;

import java.util.Optional;

/**
 * Waits for the result of one pending operation: onResult hands over the result, failWith ends
 * the wait with an error.
 */
public interface ImageLoadResultCallback {
    void onResult(Optional result);

    void failWith(Exception exception);
}
