/*
 * Immutable value holding one media event, created by MediaEventTracker.addEvent and compared or
 * hashed field by field.
 */
package unnamed;

import androidx.annotation.Nullable;

final class MediaEventRecord extends MediaEvent2 {

  private final MediaEventType eventType;
  private final long elapsedMillis;
  private final PlayerType playerType;
  private final int surfaceHashCode;
  private final SurfaceType mediaViewType;
  private final @Nullable Object additionalInfo;

  public MediaEventRecord(MediaEventType eventType, long elapsedMillis, PlayerType playerType,
                          int surfaceHashCode, SurfaceType mediaViewType,
                          @Nullable Object additionalInfo) {
    this.eventType = eventType;
    this.elapsedMillis = elapsedMillis;
    // Only playerType is rejected when null; the other arguments are stored as given.
    if (playerType == null) {
      throw new NullPointerException("Null playerType");
    }
    this.playerType = playerType;
    this.surfaceHashCode = surfaceHashCode;
    this.mediaViewType = mediaViewType;
    this.additionalInfo = additionalInfo;
  }

  @Override public int getSurfaceHashCode() {
    return surfaceHashCode;
  }

  @Override public long getElapsedMillis() {
    return elapsedMillis;
  }

  @Override public MediaEventType getEventType() {
    return eventType;
  }

  @Override public SurfaceType getMediaViewType() {
    return mediaViewType;
  }

  @Override public PlayerType getPlayerType() {
    return playerType;
  }

  @Override public @Nullable Object getAdditionalInfo() {
    return additionalInfo;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any MediaEvent2 and compares through its getters, so a record can equal
    // another implementation holding the same six values. additionalInfo is compared with equals,
    // and null matches only null.
    if (o instanceof MediaEvent2) {
      MediaEvent2 that = (MediaEvent2) o;
      return eventType.equals(that.getEventType())
          && elapsedMillis == that.getElapsedMillis()
          && playerType.equals(that.getPlayerType())
          && surfaceHashCode == that.getSurfaceHashCode()
          && mediaViewType.equals(that.getMediaViewType())
          && (additionalInfo == null
              ? that.getAdditionalInfo() == null
              : additionalInfo.equals(that.getAdditionalInfo()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash. The fields follow the same order that equals uses, so equal records hash
    // equally.
    int h = 1;
    h *= 1000003;
    h ^= eventType.hashCode();
    h *= 1000003;
    // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves.
    h ^= (int) ((elapsedMillis >>> 32) ^ elapsedMillis);
    h *= 1000003;
    h ^= playerType.hashCode();
    h *= 1000003;
    h ^= surfaceHashCode;
    h *= 1000003;
    h ^= mediaViewType.hashCode();
    h *= 1000003;
    h ^= (additionalInfo == null) ? 0 : additionalInfo.hashCode();
    return h;
  }

  @Override public String toString() {
    // Readable dump for debugging; string concatenation prints a null additionalInfo as "null".
    return "Event{eventType=" + eventType
        + ", elapsedMillis=" + elapsedMillis
        + ", playerType=" + playerType
        + ", surfaceHashCode=" + surfaceHashCode
        + ", mediaViewType=" + mediaViewType
        + ", additionalInfo=" + additionalInfo
        + "}";
  }
}
