package unnamed;

import java.util.Optional;

/**
 * Receives either a failure or an optional result.
 */
public interface ItemListener2 {
    void onFailure(FailureDetails closure);
 
    void onResult(Optional result);
}
