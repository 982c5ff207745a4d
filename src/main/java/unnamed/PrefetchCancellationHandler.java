/*
 * Tears down an ArbitrationGroup's prefetch work when a NEW command-stage event arrives. It marks
 * the group done, releases and readies each child participant, cancels any active download job and
 * posts a cancellation event. It then posts a connection event unless the group is paused, reports
 * PREFETCH_COMMAND_CANCELLED and disposes the group's handler.
 */
package unnamed;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class PrefetchCancellationHandler implements Consumer6 {
    final ArbitrationGroup state;

    public PrefetchCancellationHandler(ArbitrationGroup state) {
        this.state = state;
    }

    @Override
    public final void accept(Object event) {
        onNewCommand((CommandStageEvent) event);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final void onNewCommand(CommandStageEvent command) {
        // Stages other than NEW have no effect.
        if (command.stage != CommandStage.NEW) {
            return;
        }
        ArbitrationGroup group = state;
        // Once done is set, PrefetchResultListener ignores later responses for this group.
        group.done = true;
        Iterator iterator = group.children.iterator();
        while (iterator.hasNext()) {
            ArbitrationParticipant participant =
                    (ArbitrationParticipant) iterator.next();
            participant.released = true;
            participant.onReady();
        }
        PrefetchDownloadController source = group.source;
        if (source != null) {
            DownloadJob job = source.activeSession;
            if (job != null) {
                LogCategory category = LogCategory.ABR;
                // The context is cancelled and the flag set before the job's monitor is taken; the
                // current downloader is cancelled under that monitor.
                job.playerContext.cancel();
                job.cancelled.set(true);
                synchronized (job) {
                    CacheDownloader downloader = job.currentWork;
                    if (downloader != null) {
                        downloader.cancel(false);
                    }
                }
                source.activeSession = null;
                source.store.post(new DownloadCancelledEvent(0));
            }
        }
        // PrefetchResultListener.onError sets paused for error codes 3 to 5, which suppresses this
        // event.
        if (!group.paused) {
            group.storage.post(new ConnectionEvent2(0));
        }
        group.notifyListener(PerformanceEvent.PREFETCH_COMMAND_CANCELLED);
        Disposable handler = group.handler;
        if (handler != null) {
            DisposableHelper.dispose((AtomicReference) handler);
        }
    }
}
