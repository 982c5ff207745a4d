/*
 * Single-method callback that receives a broadcast receiver instance when one is attached.
 */
package unnamed;

import com.google.android.apps.youtube.music.mediabrowser.waze.MusicWazeBroadcastReceiver;

public interface WazeReceiverListener {
    void onReceiverAttached(MusicWazeBroadcastReceiver musicWazeBroadcastReceiver);
}
