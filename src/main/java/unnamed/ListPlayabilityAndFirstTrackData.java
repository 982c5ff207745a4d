/*
 * Immutable value that says whether a list has playable content and, when it has none, which first
 * track and offline playback state explain why. The static factory ofPlayability leaves the track
 * id empty and builds a fresh default offline model, so only the full constructor carries a real
 * first-track state. Equality, hash code and text form cover all three fields.
 */
package unnamed;

import java.util.Optional;

public final class ListPlayabilityAndFirstTrackData {
   public final boolean hasPlayableContent;
   public final Optional firstTrackVideoId;
   public final OfflinePlaybackModel firstTrackOfflinePlaybackData;

   public ListPlayabilityAndFirstTrackData(boolean hasPlayableContent, Optional firstTrackVideoId, OfflinePlaybackModel firstTrackOfflinePlaybackData) {
      this.hasPlayableContent = hasPlayableContent;
      this.firstTrackVideoId = firstTrackVideoId;
      // A null offline model is rejected with a NullPointerException that names the field, so the
      // field is never null once an instance exists.
      if (firstTrackOfflinePlaybackData != null) {
         this.firstTrackOfflinePlaybackData = firstTrackOfflinePlaybackData;
      } else {
         throw new NullPointerException("Null firstTrackOfflinePlaybackData");
      }
   }

   /**
    * Used when there is no first track to report: for example, ofPlayability(true) gives
    * hasPlayableContent=true, an empty firstTrackVideoId and a default-built offline model.
    */
   static ListPlayabilityAndFirstTrackData ofPlayability(boolean playableContent) {
      return new ListPlayabilityAndFirstTrackData(playableContent, Optional.empty(), (new MusicDownloadedVideoBuilder()).build());
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof ListPlayabilityAndFirstTrackData) {
            ListPlayabilityAndFirstTrackData otherVideo = (ListPlayabilityAndFirstTrackData)o;
            // The Optional and the offline model are compared with equals, so two separately built
            // instances with equal contents are equal.
            if (this.hasPlayableContent == otherVideo.hasPlayableContent && this.firstTrackVideoId.equals(otherVideo.firstTrackVideoId) && this.firstTrackOfflinePlaybackData.equals(otherVideo.firstTrackOfflinePlaybackData)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the values Boolean.hashCode uses: 1231 when playable and 1237 otherwise. Each
      // later field is folded in with XOR and multiplication by 1000003, so the order of the
      // fields changes the result.
      int h = true != this.hasPlayableContent ? 1237 : 1231;
      h = (h ^ 1000003) * 1000003;
      h ^= this.firstTrackVideoId.hashCode();
      h = h * 1000003 ^ this.firstTrackOfflinePlaybackData.hashCode();
      return h;
   }

   @Override
   public final String toString() {
      OfflinePlaybackModel offlineData = this.firstTrackOfflinePlaybackData;
      String videoId = this.firstTrackVideoId.toString();
      String offlineDataText = offlineData.toString();
      boolean playable = this.hasPlayableContent;
      // The capacity is only a starting estimate built from the two variable parts, and the
      // StringBuilder grows if the text turns out longer.
      StringBuilder sb = new StringBuilder(videoId.length() + 97 + offlineDataText.length());
      sb.append("ListPlayabilityAndFirstTrackData{hasPlayableContent=");
      sb.append(playable);
      sb.append(", firstTrackVideoId=");
      sb.append(videoId);
      sb.append(", firstTrackOfflinePlaybackData=");
      sb.append(offlineDataText);
      sb.append("}");
      return sb.toString();
   }

   public ListPlayabilityAndFirstTrackData() {
      throw null;
   }
}
