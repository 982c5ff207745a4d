package unnamed;

import io.reactivex.processors.BehaviorProcessor;
import java.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Mutable builder for PlaylistFileMetadata. Both playlistName and trackList must be set before
 * build().
 */
public final class PlaylistBuilder {
  public Object playlistName;
  public Object trackList;

  public PlaylistBuilder(PlaylistFileMetadata metadata) {
    this.playlistName = metadata.playlistName;
    this.trackList = metadata.trackList;
  }

  public final PlaylistFileMetadata build() {
    Object name = this.playlistName;
    if (name == null || this.trackList == null) {
      StringBuilder builder = new StringBuilder();
      if (this.playlistName == null) {
        builder.append(" playlistName");
      }
      if (this.trackList == null) {
        builder.append(" trackList");
      }

      String errorMessage = String.valueOf(builder.toString());
      // Lists every missing property. With both null the message is "Missing required properties:
      // playlistName trackList".
      throw new IllegalStateException(errorMessage.length() != 0 ?
          "Missing required properties:".concat(errorMessage) :
          new String("Missing required properties:"));

    } else {
      ImmutableList tracks = (ImmutableList) this.trackList;
      String playlistName = (String) name;
      return new PlaylistFileMetadata(playlistName, tracks);
    }
  }

  public final void setPlaylistName(String playlistName) {
    if (playlistName == null) {
      throw new NullPointerException("Null playlistName");
    }
    this.playlistName = playlistName;
  }

  public final void setTrackList(List tracks) {
    this.trackList = ImmutableList.copyOf(tracks);
  }

  public final void setTrackListFromList(List tracks) {
    this.trackList = ImmutableList.copyOf(tracks);
  }

  public final void setPlaylistNameFromList(List names) {
    this.playlistName = ImmutableList.copyOf(names);
  }

  public final Optional getOptionalTrackList() {
    Optional tracks = Optional.ofNullable(trackList);
    // Empty when there is no track list, and the list itself when it is not a processor;
    // otherwise the result of O(), which is empty if O() returns null.
    return true == tracks.isPresent() && tracks.get() instanceof BehaviorProcessor ?
        Optional.ofNullable(((BehaviorProcessor) tracks.get()).getValue()) : tracks;
  }

  /**
   * The media ids whose children changed, as an Observable; empty when no subject is held.
   */
  public final Optional queueUpdates() {
    Optional tracks = Optional.ofNullable(trackList);
    return tracks.isPresent() && tracks.get() instanceof BehaviorProcessor ?
        Optional.of(((BehaviorProcessor) tracks.get()).toObservable()) : Optional.empty();
  }

  public final void clear() {
    // kP is called on each held processor before the field is cleared. Null fields are skipped, so
    // a second clear() does nothing.
    if (this.trackList != null) {
      if (this.trackList instanceof BehaviorProcessor) {
        ((BehaviorProcessor) this.trackList).onComplete();
      }
      this.trackList = null;
    }

    if (this.playlistName != null) {
      if (this.playlistName instanceof BehaviorProcessor) {
        ((BehaviorProcessor) this.playlistName).onComplete();
      }
      this.playlistName = null;
    }
  }

  public final void applyVisualState(MediaItemId mediaId) {
    if (this.trackList instanceof BehaviorProcessor) {
      ((BehaviorProcessor) this.trackList)
          .onNext(mediaId);
    }
  }

  public PlaylistBuilder() {
  }

  public PlaylistBuilder(int i) {
  }
}
