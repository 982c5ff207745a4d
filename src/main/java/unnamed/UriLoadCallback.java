/*
 * Declares a single callback that receives a Uri together with another callback.
 */
package unnamed;

import android.net.Uri;

public interface UriLoadCallback {
   void onUriLoaded(Uri uri, Callback9 callback);
}
