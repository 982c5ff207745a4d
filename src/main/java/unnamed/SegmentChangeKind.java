/*
 * Names segment change kinds: timing, enablement, incoming or outgoing segment, Skottie source.
 */
package unnamed;

public enum SegmentChangeKind {
    TIMING,
    ENABLEMENT,
    INCOMING_SEGMENT,
    OUTGOING_SEGMENT,
    SKOTTIE_SOURCE
}
