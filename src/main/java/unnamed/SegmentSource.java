/*
 * A BaseComponent that also supplies a set of segments as an ImmutableItemSet.
 */
package unnamed;

public interface SegmentSource extends BaseComponent {
    ImmutableItemSet getSegments();
}
