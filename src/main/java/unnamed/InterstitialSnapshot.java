/*
 * Holds, in final fields, a list of items, their PlaybackTiming source and two flags; the list
 * reference is stored as given.
 */
package unnamed;

import java.util.List;

public final class InterstitialSnapshot {
    public final List items;
    public final PlaybackTiming source;
    public final boolean flagB;
    public final boolean flagC;

    public InterstitialSnapshot(List items, PlaybackTiming source, boolean flagB, boolean flagC) {
        this.items = items;
        this.source = source;
        this.flagB = flagB;
        this.flagC = flagC;
    }
}
