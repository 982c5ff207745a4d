/*
 * Immutable value holding three nullable ids. It has null-aware field-by-field equality, a
 * matching hash and a readable toString. Two instances are equal exactly when each pair of ids is
 * equal or both are null.
 */
package unnamed;

public final class PlaybackIdMatcherModel {

    public final String videoId;

    public final String playlistId;

    public final String playlistSetVideoId;

    public PlaybackIdMatcherModel(String videoId, String playlistId, String playlistSetVideoId) {
        super();
        this.videoId = videoId;
        this.playlistId = playlistId;
        this.playlistSetVideoId = playlistSetVideoId;
    }


    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlaybackIdMatcherModel)) {
            return false;
        }
        PlaybackIdMatcherModel that = (PlaybackIdMatcherModel) obj;
        return (this.videoId == null ? that.videoId == null : this.videoId.equals(that.videoId)) &&
               (this.playlistId == null ? that.playlistId == null : this.playlistId.equals(that.playlistId)) &&
               (this.playlistSetVideoId == null ? that.playlistSetVideoId == null : this.playlistSetVideoId.equals(that.playlistSetVideoId));
    }
    public final int hashCode() {
        // Combines the three hashes with XOR and multiplication by 1000003, treating null as 0.
        // Equal models always hash alike, because equals compares the same three fields.
        return (((this.videoId == null ? 0 : this.videoId.hashCode()) ^ 0xf4243) * 1000003 ^
               (this.playlistId == null ? 0 : this.playlistId.hashCode())) * 1000003 ^
               (this.playlistSetVideoId != null ? this.playlistSetVideoId.hashCode() : 0);
    }

    public final String toString() {
        return
                   "PlaybackIdMatcherModel{videoId=" + this.videoId + ", playlistId=" + this.playlistId + ", playlistSetVideoId=" + this.playlistSetVideoId + "}";
    }

    /**
     * Always throws NullPointerException, so instances must come from the three-argument
     * constructor.
     */
    public PlaybackIdMatcherModel() {
        throw null;
    }
}
