/*
 * Starts a stream transfer when a pairing update names a target route. The target and its route id
 * are stored on the shared manager and are read back by MediaRouteSessionListener when a
 * transferable session stops.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import java.util.Optional;

final class StreamTransferSessionListener extends StreamingUtils {
    final MediaRouteManager manager;
    public StreamTransferSessionListener(MediaRouteManager manager) {
        super((byte[]) null);
        this.manager = manager;
    }

    @Override
    public final void onPairUpdate(String id, String screenId) {
        // An empty id is logged and dropped, so any earlier pending target stays unchanged and no
        // transfer starts.
        if(TextUtils.isEmpty(id)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MediaRouteManager.logger.atWarning().with(LogTags.TAG, "MDX.MediaRouteManager")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteManager$StreamTransferSessionListener", "onTransferSession", 987, "MediaRouteManager.java")).log("Transfer session target routeId is empty.");
            return;
        }
        MediaRouteManager manager = this.manager;
        // Both values are written while holding the manager's monitor, and this happens before
        // startTransfer runs.
        synchronized(manager) {
            manager.pendingTransferTarget = Optional.of(id);
            manager.pendingTransferRouteId = Optional.of(screenId);
        }
        MediaRouteManager manager1 =  this.manager;
        manager1.startTransfer();
        ((InnerTubeManager) manager1.innerTubeProvider.get()).forwardValue(179, "cx_dfss");
    }
}
