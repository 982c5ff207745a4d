/*
 * Declares a listener that receives the share logging broadcast receiver.
 */
package unnamed;

import com.google.android.libraries.youtube.share.endpoint.ShareLoggingBroadcastReceiver;

public interface ShareLoggingListener {
    void onShareLoggingReceived(ShareLoggingBroadcastReceiver receiver);
}
