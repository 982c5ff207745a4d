/*
 * Immutable delete event that carries the URI of a video and prints it in toString.
 */
package unnamed;

public final class AppSearchDeleteVideoEvent extends AppSearchDeleteEvent {
  private final String videoUri;

  AppSearchDeleteVideoEvent(String videoUri) {
    this.videoUri = videoUri;
  }

  public final String getVideoUri() {
    return videoUri;
  }

  @Override
  public final String toString() {
    String videoUri = this.videoUri;
    // The capacity is only a size hint, and a null URI prints as "null".
    return new StringBuilder(24 + String.valueOf(videoUri).length())
        .append("AppSearchDeleteVideoEvent{videoUri=")
        .append(videoUri)
        .append("}")
        .toString();
  }
}
