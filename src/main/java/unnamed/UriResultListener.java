/*
 * Receives either a result code with a message and a Uri, or a status code alone.
 */
package unnamed;

import android.net.Uri;

public interface UriResultListener {
  public void onResult(int resultCode, String resultMessage, Uri result);

  public void onStatus(int resultCode);
}
