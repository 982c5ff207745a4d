/*
 * Holds three mutable int counters on top of an ItemSection, with no logic of its own.
 */
package unnamed;

public final class PlaybackCounters extends ItemSection {
    public int primaryCount;
    public int secondaryCount;
    public int tertiaryCount;
}
