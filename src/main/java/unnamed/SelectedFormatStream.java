package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Tracks a single selected format stream for use. */
public final class SelectedFormatStream {
  /** The video ID asset the format stream was selected for. */
  public final VideoIdAsset videoIdAsset;

  /** The player response holding the selected format stream. */
  public final PlayerResponse playerResponse;

  /** The format stream that was selected to be used. */
  public final AccountSource selectedFormatStream;

  /** Tracks a single selected format stream for use. */
  public SelectedFormatStream(VideoIdAsset videoIdAsset, PlayerResponse playerResponse, AccountSource selectedFormatStream) {
    // Only playerResponse is checked here. hashCode also needs videoIdAsset and
    // selectedFormatStream to be non-null.
    playerResponse.getClass();

    this.videoIdAsset = videoIdAsset;
    this.playerResponse = playerResponse;
    this.selectedFormatStream = selectedFormatStream;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z;

    if (this != o) {
      if (o instanceof SelectedFormatStream) {
        SelectedFormatStream format = (SelectedFormatStream) o;

        if (Intrinsics.areEqual(this.videoIdAsset, format.videoIdAsset)
            && Intrinsics.areEqual(this.playerResponse, format.playerResponse)
            && Intrinsics.areEqual(this.selectedFormatStream, format.selectedFormatStream)) {
          z = true;
          return z;
        }
      }

      z = false;
      return z;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = this.videoIdAsset.hashCode() * 31;
    // Combines the fields as ((videoIdAsset * 31) + playerResponse) * 31 + selectedFormatStream.
    // This uses the same three fields as equals.
    return (this.selectedFormatStream.hashCode() + ((this.playerResponse.hashCode() + i) * 31));
  }

  @Override
  public final String toString() {
    String str = "SelectedFormatStream(videoIdAsset=" + this.videoIdAsset + ", playerResponse=" + this.playerResponse + ", selectedFormatStream=" + this.selectedFormatStream + ')';
    return str;
  }
}
