/*
 * Immutable marker holding a group, a position, a last flag and a step that is always 1.
 */
package unnamed;

public final class SectionMarker {
    public final boolean last;
    public final int position;
    public final int step;
    public final int group;

    public SectionMarker(int group, int position, boolean last) {
        this.group = group;
        this.position = position;
        this.step = 1;
        this.last = last;
    }
}
