/*
 * Immutable delete event that carries the URI of a playlist and prints it in toString.
 */
package unnamed;

public final class AppSearchDeletePlaylistEvent extends AppSearchDeleteEvent {
  private final String playlistUri;

  AppSearchDeletePlaylistEvent(String playlistUri) {
    this.playlistUri = playlistUri;
  }

  public final String getPlaylistUri() {
    return playlistUri;
  }

  @Override
  public final String toString() {
    String playlistUri = this.playlistUri;
    // The capacity is only a size hint. A null URI prints as "null" because String.valueOf and
    // append both accept null.
    return new StringBuilder(18 + String.valueOf(playlistUri).length())
        .append("AppSearchDeletePlaylistEvent{playlistUri=")
        .append(playlistUri)
        .append("}")
        .toString();
  }
}
