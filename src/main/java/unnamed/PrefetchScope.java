/*
 * Which neighbours to prefetch. applySequence switches on ordinal, so reordering these constants
 * changes behaviour.
 */
package unnamed;

public enum PrefetchScope {

    NONE,
    NEXT_VIDEO,
    NEXT_AND_PREVIOUS_VIDEO,
    NEXT_TWO_VIDEOS
}
