package unnamed;

import java.util.Objects;

import java.lang.ref.WeakReference;

/** A key that can be used to look up a {@link CaptionTrack}. */
public final class TrackKey {
  public final CaptionTrack value;
  // When set, keys with equal tracks are equal; otherwise keys compare by identity.
  private final boolean useIdentity;

  /**
   * @param value the {@link CaptionTrack}.
   */
  public TrackKey(CaptionTrack value) {
    this.value = value;
    new WeakReference<>(null);
    BufferSink sink = BufferSinkHolder.sink;
    // The flag is read once, so a key keeps its equality mode for its lifetime. If there is no
    // sink, the key falls back to identity comparison.
    this.useIdentity = sink != null && sink.hasFlag(1073840115);
  }

  @Override
  public boolean equals(/* @Nullable */ Object obj) {
    if (useIdentity) {
      if (this == obj) {
        return true;
      } else if (obj instanceof TrackKey) {
        TrackKey other = (TrackKey) obj;
        return Objects.equals(value, other.value);
      } else {
        return false;
      }
    }
    return this == obj;
  }

  /**
   * Matches equals: the value's hash when comparing by value, the identity hash otherwise.
   */
  @Override
  public int hashCode() {
    if (useIdentity) {
      return Objects.hashCode(value);
    }
    return System.identityHashCode(this);
  }
}
