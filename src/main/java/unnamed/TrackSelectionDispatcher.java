/*
 * Receives the single coalesced message that AudioTrackSelector sends per type and delivers the
 * latest stored payload to every live selection on the current thread's looper.
 */
package unnamed;
import androidx.media3.exoplayer.PlayerMessage;

import android.os.Looper;
import android.util.SparseArray;

import java.util.List;

public final class TrackSelectionDispatcher implements PlayerMessage.Target {
    public final AudioTrackSelector selector;

    public TrackSelectionDispatcher(AudioTrackSelector audioTrackSelector) {
        this.selector = audioTrackSelector;
    }

    @Override // unnamed.MessageTarget
    public final void handleMessage(int type, Object payload) {
        Object obj;
        AudioTrackSelector audioTrackSelector = this.selector;
        Looper mainLooper = Looper.myLooper();
        SparseArray sparseArray = audioTrackSelector.selections;
        // The entry is removed under the lock so that the next dispatch of this type sends a new
        // message. A missing entry, or one queued for another looper, is left alone and nothing is
        // delivered.
        synchronized (sparseArray) {
            obj = sparseArray.get(type);
            if (obj == null || ((NavigationStack) obj).entries != mainLooper) {
                return;
            }
            sparseArray.remove(type);
        }
        NavigationStack navigationStack = (NavigationStack) obj;
        // Delivery happens outside the selections lock, on a copied list.
        List selectionsForLooper = audioTrackSelector.getSelectionsForLooper(mainLooper);
        int size = selectionsForLooper.size();
        for (int i = 0; i < size; i++) {
            ((AdaptiveTrackSelection) selectionsForLooper.get(i)).handleMessage(type, navigationStack.cache);
        }
    }
}
