/*
 * Translates events raised by one child media source into playlist-wide coordinates and re-posts
 * them through the manager. Each callback first calls findWindowPair, which adds the holder's
 * firstWindowIndex to the window index and rewraps the period id. When the period is not among the
 * holder's current mediaPeriods, the event is dropped. Otherwise a runnable carrying this
 * forwarder, the translated pair, the callback's own arguments and an int tag goes to the
 * manager's eventDispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSource;
import android.util.Pair;

import java.io.IOException;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/**
 * Receives events from one holder's media source and reposts them through the playlist manager's
 * event dispatcher. The window index and period id are translated into playlist terms first.
 */
public final class EventForwarder3 implements MediaSourceEventListener, DrmSessionEventListener {
    /**
     * Owner of the eventDispatcher that every translated event is posted to. It is only touched
     * after a successful translation, so a null here shows up at the first matching event.
     */
    public final PlaylistManager session;
    /**
     * Not copied: its mediaPeriods and firstWindowIndex are read afresh on each event, so later
     * changes to the holder change how later events are translated.
     */
    private final MediaSourceHolder holder;

    /**
     * Neither argument is checked, and a null holder fails inside findWindowPair on the first
     * event.
     */
    public EventForwarder3(PlaylistManager playlistManager, MediaSourceHolder mediaSourceHolder) {
        this.session = playlistManager;
        this.holder = mediaSourceHolder;
    }

    // Returns null when the given period does not belong to this holder.
    private final Pair findWindowPair(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        // Stays null when nothing matches, and the check below turns that null into a dropped
        // event.
        MediaSource.MediaPeriodId resolvedMediaPeriodId = null;
        // A null period id passes through unchanged, and only the window index is offset.
        if (mediaPeriodId != null) {
            MediaSourceHolder mediaSourceHolder = this.holder;
            // Linear scan in list order, so the cost grows with the number of periods the holder
            // has open.
            for (int i2 = 0; i2 < mediaSourceHolder.mediaPeriods.size(); i2++) {
                // Periods are matched on field d alone, and the first match wins.
                if (((MediaSource.MediaPeriodId) mediaSourceHolder.mediaPeriods.get(i2)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    Object obj = mediaPeriodId.periodUid;
                    int i3 = brl.e;
                    // The period's a is wrapped with the holder's uid, so ids from different
                    // holders never collide.
                    resolvedMediaPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(mediaSourceHolder.uid, obj));
                    break;
                }
            }
            // A non-null id that matched no period means the event is discarded, and the caller
            // gets no signal of this.
            if (resolvedMediaPeriodId == null) {
                return null;
            }
        }
        // The local window index is offset by the holder's start: firstWindowIndex 4 and local
        // index 1 give 5.
        return Pair.create(this.holder.firstWindowIndex + i, resolvedMediaPeriodId);
    }

    @Override
    public final void onDrmSessionAcquired(int i, MediaSource.MediaPeriodId mediaPeriodId, int i2) {
        // The extra int is carried into the runnable beside tag 5.
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            // Events are posted to the dispatcher rather than handled inline. The trailing int
            // selects the runnable's behaviour.
            this.session.eventDispatcher.post(new IntEventRunnable(this, findWindowPair, i2, 5));
        }
    }

    @Override
    public final void onDrmSessionManagerError(int i, MediaSource.MediaPeriodId mediaPeriodId, Exception exception) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            // The exception is handed over unchanged, under tag 8 of DispatchRunnable3.
            playlistManager.eventDispatcher.post(new DispatchRunnable3(this, findWindowPair, exception, 8, (char[]) null));
        }
    }

    public final void e(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            // Carries only the translated pair. gr posts the same runnable class with tag 13, so
            // the tag alone tells the two events apart.
            playlistManager.eventDispatcher.post(new PairEventRunnable(this, findWindowPair, 14, (char[]) null));
        }
    }

    public final void f(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            // f and g build identical DispatchRunnable2 payloads and differ only in tag 5 versus
            // 6, so swapping the tags swaps which event the listeners see.
            playlistManager.eventDispatcher.post(new DispatchRunnable2(this, findWindowPair, loadInfo, loadData, 5));
        }
    }

    public final void g(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            playlistManager.eventDispatcher.post(new DispatchRunnable2(this, findWindowPair, loadInfo, loadData, 6));
        }
    }

    public final void gA(int i, MediaSource.MediaPeriodId mediaPeriodId, anw remainingDurations) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            // The anw argument is passed through untouched under tag 7 of DispatchRunnable3.
            playlistManager.eventDispatcher.post(new DispatchRunnable3(this, findWindowPair, remainingDurations, 7, (char[]) null));
        }
    }

    public final void gq(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData loadData) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            // Same runnable class and payload shape as gz; tag 9 here against 6 there is the only
            // difference.
            playlistManager.eventDispatcher.post(new DispatchRunnable3(this, findWindowPair, loadData, 9, (char[]) null));
        }
    }

    public final void gr(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            playlistManager.eventDispatcher.post(new PairEventRunnable(this, findWindowPair, 13, (char[]) null));
        }
    }

    public final void gz(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData loadData) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            // This tag 6 is read by DispatchRunnable3, so it is not the same selector as the tag 6
            // that g gives to DispatchRunnable2.
            playlistManager.eventDispatcher.post(new DispatchRunnable3(this, findWindowPair, loadData, 6, (char[]) null));
        }
    }

    @Override
    public final void onLoadError(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean z) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            // The IOException and the boolean flag go through unchanged. Translation alters only
            // the window index and period id, never the load info or load data.
            playlistManager.eventDispatcher.post(new ClipQueueTask(this, findWindowPair, loadInfo, loadData, error, z, 1));
        }
    }

    /**
     * The int i2 is forwarded as is, and no range is checked here.
     */
    public final void i(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData, int i2) {
        Pair findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            PlaylistManager playlistManager = this.session;
            // The argument order here must match the crossed slots that case 0 of ActionRunnable2
            // reads.
            playlistManager.eventDispatcher.post(new ActionRunnable2(this, findWindowPair, loadInfo, loadData, i2, 0));
        }
    }
}
