/*
 * Immutable value holding a playlist id, its auto-offline command data, a song limit and a
 * smart-download flag, compared, hashed and printed by all four fields. Instances are made only by
 * the four-argument constructor. In this document they are built in OfflinePlaylistConsumer case
 * 1, after a PlaylistSyncState has collected all four values.
 */
package unnamed;

final class AutoOfflinePlaylistParameters {
   public final String playlistId;
   public final AutoOfflinePlaylistCommandData autoOfflinePlaylistCommandData;
   public final int songLimit;
   public final boolean isSmartDownloaded;

   public AutoOfflinePlaylistParameters(String playlistId, AutoOfflinePlaylistCommandData autoOfflinePlaylistCommandData, int songLimit, boolean isSmartDownloaded) {
      this.playlistId = playlistId;
      this.autoOfflinePlaylistCommandData = autoOfflinePlaylistCommandData;
      this.songLimit = songLimit;
      this.isSmartDownloaded = isSmartDownloaded;
   }

   @Override
   public final boolean equals(Object other) {
      // A different object is equal only when it is an AutoOfflinePlaylistParameters and all four
      // fields match. playlistId and the command data must be non-null here, because equals is
      // called on them.
      boolean result = true;
      if(other != this) {
         if(other instanceof AutoOfflinePlaylistParameters) {
            AutoOfflinePlaylistParameters parameters = (AutoOfflinePlaylistParameters)other;
            if(this.playlistId.equals(parameters.playlistId) && this.autoOfflinePlaylistCommandData.equals(parameters.autoOfflinePlaylistCommandData) && this.songLimit == parameters.songLimit && this.isSmartDownloaded == parameters.isSmartDownloaded) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Uses the multiply-by-1000003 and XOR scheme over the fields in declaration order. The flag
      // maps to 1231 or 1237, the same values Boolean.hashCode gives, and is XORed in last.
      int playlistIdHash = this.playlistId.hashCode() ^ 1000003;
      int commandDataHash = this.autoOfflinePlaylistCommandData.hashCode();
      int smartDownloadedHash;
      if(this.isSmartDownloaded) {
         smartDownloadedHash = 1231;
      } else {
         smartDownloadedHash = 1237;
      }

      return smartDownloadedHash ^ 1000003 * (1000003 * (1000003 * playlistIdHash ^ commandDataHash) ^ this.songLimit);
   }

   @Override
   public final String toString() {
      String id = this.playlistId;
      String commandData = String.valueOf(this.autoOfflinePlaylistCommandData);
      return "AutoOfflinePlaylistParameters{playlistId=" + id + ", autoOfflinePlaylistCommandData=" + commandData + ", songLimit=" + this.songLimit + ", isSmartDownloaded=" + this.isSmartDownloaded + "}";
   }

   /**
    * Any call to this no-argument constructor throws NullPointerException, so no instance can be
    * made through it.
    */
   public AutoOfflinePlaylistParameters() {
      throw null;
   }
}
