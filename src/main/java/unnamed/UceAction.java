package unnamed;

import com.google.protobuf.Timestamp;

/**
 * Builds and sends one event, stamping the given header into it.
 */
public interface UceAction {
    void accept(Timestamp header);
}
