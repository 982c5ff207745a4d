/*
 * Immutable pair of an editor segment and its media-engine GraphicalSegment. Both are required,
 * and the constructor throws NullPointerException naming whichever one is null.
 * EditSessionRepository builds these and reads only editorSegment. equals, hashCode and toString
 * use both fields, and the no-argument constructor always throws.
 */
package unnamed;

public final class GraphicalSegmentEntry {
  public final InsetsAnimationState editorSegment;

  private final GraphicalSegment mediaEngineSegment;

  public GraphicalSegmentEntry(
      InsetsAnimationState editorSegment, GraphicalSegment mediaEngineSegment) {
    if (editorSegment == null) {
      throw new NullPointerException("Null editorSegment");
    }
    this.editorSegment = editorSegment;
    if (mediaEngineSegment == null) {
      throw new NullPointerException("Null mediaEngineSegment");
    }
    this.mediaEngineSegment = mediaEngineSegment;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphicalSegmentEntry) {
      GraphicalSegmentEntry that = (GraphicalSegmentEntry) o;
      return this.editorSegment.equals(that.editorSegment)
          && this.mediaEngineSegment.equals(that.mediaEngineSegment);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as EffectPair; both fields are non-null here.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.editorSegment.hashCode();
    h$ *= 1000003;
    h$ ^= this.mediaEngineSegment.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "GraphicalSegmentEntry{editorSegment=" + editorSegment.toString()
      + ", mediaEngineSegment=" + mediaEngineSegment.toString() + "}";
  }

  public GraphicalSegmentEntry() {
    throw null;
  }
}
