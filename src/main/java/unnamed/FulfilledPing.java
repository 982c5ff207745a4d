package unnamed;

import java.util.List;

/**
 * A ping that was fulfilled, with the keys of the triggers that fired it.
 */
public final class FulfilledPing {
    public final List triggerKeys;

    public FulfilledPing(List triggerKeys) {
        this.triggerKeys = triggerKeys;
    }
}
