package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

public final class AppSearchUris {
   /**
    * -1 is UriMatcher.NO_MATCH, which is returned for any URI that fits neither pattern.
    */
   public static final UriMatcher uriMatcher = new UriMatcher(-1);

   static {
      uriMatcher.addURI("appsearch", "video/*", 1);
      uriMatcher.addURI("appsearch", "playlist/*", 2);
   }

   public static String playlistUri(String playlistId) {
      return (new Uri.Builder()).scheme("ytoffline").authority("appsearch").appendPath("playlist").appendPath(playlistId).build().toString();
   }

   public static String videoUri(String videoId) {
      return (new Uri.Builder()).scheme("ytoffline").authority("appsearch").appendPath("video").appendPath(videoId).build().toString();
   }

   public static String extractId(String uri) {
      return TextUtils2.nullToEmpty(Uri.parse(uri).getLastPathSegment());
   }
}
