/*
 * An empty HashSet subclass; its int constructor ignores the argument and sets no capacity.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverSet extends HashSet {

    public ObserverSet() {}

    public ObserverSet(int i) {}
}
