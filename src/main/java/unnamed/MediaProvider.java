package unnamed;

import java.util.Observable;

/**
 * An observable source of the player's size parameters (ExtraParams): get returns the current
 * value, and observers hear when it changes (MediaSourceObserver merges four of them).
 */
public abstract class MediaProvider extends Observable {
    public abstract Object get();
}
