/*
 * A Cancellable that undoes one registration, chosen by caseId: a view layout listener, a listener
 * on the settings store's RequestHelper, an app-ops mode watcher, or, for any other id, a
 * broadcast receiver. StreamSubscriber hands it to an emitter, so disposing the emitter removes
 * the listener.
 */
package unnamed;

import io.reactivex.functions.Cancellable;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;

public final class ListenerRemover implements Cancellable {
    private final int caseId;
    public final Object target;
    public final Object owner;

    /**
     * Unlike the other constructor, this one makes its first argument target and its second owner,
     * which matches the default branch, where the context unregisters the receiver.
     */
    public ListenerRemover(Context target, VolumeChangedReceiver owner, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.owner = owner;
    }

    public ListenerRemover(Object owner, Object target, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (caseId) {
            case 0: {
                var listener = (View.OnLayoutChangeListener) this.target;
                ((View) this.owner).removeOnLayoutChangeListener(listener);
                break;
            }
            case 1: {
                RequestListener listener = (RequestListener) this.target;
                MusicOfflineHomeBlockImpl owner = (MusicOfflineHomeBlockImpl) this.owner;
                ((RequestHelper) owner.settingsStore.get()).removeListener(listener);
                break;
            }
            case 2: {
                var listener2 = (AppOpsManager.OnOpChangedListener) this.target;
                AppOpsManager opsManager = (AppOpsManager) this.owner;
                opsManager.stopWatchingMode(listener2);
                break;
            }
            default:
                ((Context) target).unregisterReceiver((BroadcastReceiver) owner);
                break;
        }
    }

}
