/*
 * Keeps an ordered list of MediaSourceHolder entries and maintains each entry's first window index
 * as the running sum of earlier entries' window counts. addMediaSources and removeRange edit the
 * list, keep holdersByUid in step and shift the indices of later entries; createTimeline
 * recomputes all indices and wraps the holders with the current shuffle order. While attached is
 * set, added holders are registered with a caller and an event forwarder, and removed holders are
 * unregistered once they have no media periods left. holderRegistrations is the shared record that
 * releaseSource and unregisterHolder read back, and pendingRemovals collects holders that
 * releasePendingSources later disables.
 */
package unnamed;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public final class PlaylistManager {
    public boolean attached;
    private final PlayerId analyticsCollector;
    private final BandwidthMeter allocator;
    public final btz mediaSourceFactory;
    public ShuffleOrder shuffleOrder;
    /**
     * Only checked for emptiness here; when it is empty, newly registered holders are queued in
     * pendingRemovals instead of being disabled at once.
     */
    public final IdentityHashMap activeCallbacks;
    public final Map holdersByUid;
    public final List holders;
    public final AnalyticsCollector handler;
    public final HandlerWrapper eventDispatcher;
    /**
     * Maps each registered holder to a ServiceHelper holding its source, caller and forwarder,
     * which releaseSource and unregisterHolder read back.
     */
    public final HashMap holderRegistrations;
    public final Set pendingRemovals;

    public PlaylistManager(btz mediaSourceFactory, AnalyticsCollector handler, HandlerWrapper eventDispatcher, PlayerId analyticsCollector, BandwidthMeter allocator) {
        this.analyticsCollector = analyticsCollector;
        this.allocator = allocator;
        this.mediaSourceFactory = mediaSourceFactory;
        this.shuffleOrder = new ShuffleOrder.DefaultShuffleOrder(0);
        this.activeCallbacks = new IdentityHashMap();
        this.holdersByUid = new HashMap();
        this.holders = new ArrayList();
        this.handler = handler;
        this.eventDispatcher = eventDispatcher;
        this.holderRegistrations = new HashMap();
        this.pendingRemovals = new HashSet();
    }

    /**
     * Adds i2 to the first window index of every holder from position i to the end; for windows
     * starting at 0, 3, 5, shifting from position 1 by -2 gives 0, 1, 3.
     */
    private final void shiftWindowIndices(int i, int i2) {
        while (i < this.holders.size()) {
            ((MediaSourceHolder) this.holders.get(i)).firstWindowIndex += i2;
            i++;
        }
    }

    /**
     * Disables the source for its registered caller; a holder with no registration is ignored.
     */
    private final void releaseSource(MediaSourceHolder mediaSourceHolder) {
        ServiceHelper serviceHelper = (ServiceHelper) this.holderRegistrations.get(mediaSourceHolder);
        if (serviceHelper != null) {
            ((MediaSource) serviceHelper.tertiary).disable((MediaSource.MediaSourceCaller) serviceHelper.primary);
        }
    }

    public final int getSize() {
        return this.holders.size();
    }

    /**
     * Rewrites every holder's first window index as a prefix sum, so window counts 2, 3, 1 give
     * indices 0, 2, 5.
     */
    public final Timeline createTimeline() {
        if (this.holders.isEmpty()) {
            return Timeline.EMPTY;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.holders.size(); i2++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) this.holders.get(i2);
            mediaSourceHolder.firstWindowIndex = i;
            i += mediaSourceHolder.mediaSource.getTimeline().getWindowCount();
        }
        return new brl(this.holders, this.shuffleOrder);
    }

    /**
     * Holders that still own media periods stay queued; the rest are disabled and dropped through
     * the iterator, which allows removal during the loop.
     */
    public final void releasePendingSources() {
        Iterator it = this.pendingRemovals.iterator();
        while (it.hasNext()) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) it.next();
            if (mediaSourceHolder.mediaPeriods.isEmpty()) {
                releaseSource(mediaSourceHolder);
                it.remove();
            }
        }
    }

    public final void unregisterHolder(MediaSourceHolder mediaSourceHolder) {
        // Only a holder that is marked removed and has no media periods left is released;
        // otherwise it stays registered.
        if (mediaSourceHolder.isRemoved && mediaSourceHolder.mediaPeriods.isEmpty()) {
            ServiceHelper serviceHelper = (ServiceHelper) this.holderRegistrations.remove(mediaSourceHolder);
            // getClass() throws NullPointerException if the holder was never registered.
            serviceHelper.getClass();
            ((MediaSource) serviceHelper.tertiary).releaseSource((MediaSource.MediaSourceCaller) serviceHelper.primary);
            ((MediaSource) serviceHelper.tertiary).removeEventListener((MediaSourceEventListener) serviceHelper.secondary);
            ((MediaSource) serviceHelper.tertiary).removeDrmEventListener((DrmSessionEventListener) serviceHelper.secondary);
            this.pendingRemovals.remove(mediaSourceHolder);
        }
    }

    public final void registerHolder(MediaSourceHolder mediaSourceHolder) {
        MediaSource source = mediaSourceHolder.mediaSource;
        PlaylistRefreshCaller caller = new PlaylistRefreshCaller(this);
        EventForwarder3 eventForwarder = new EventForwarder3(this, mediaSourceHolder);
        // ServiceHelper is read back with tertiary as the source, primary as the caller and
        // secondary as both listeners.
        this.holderRegistrations.put(mediaSourceHolder, new ServiceHelper((Object) source, (Object) caller, (Object) eventForwarder, (byte[]) null));
        // Event and DRM callbacks are delivered through handlers bound to the calling thread's
        // looper.
        source.addEventListener(Util.createHandlerForCurrentLooper(), eventForwarder);
        source.addDrmEventListener(Util.createHandlerForCurrentLooper(), eventForwarder);
        source.z(caller, this.analyticsCollector, this.allocator);
    }

    public final void removeRange(int i, int i2) {
        // Walks from i2 - 1 down to i so that a removal never changes the positions still to be
        // visited; removeRange(1, 3) removes position 2, then 1.
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) this.holders.remove(i3);
            this.holdersByUid.remove(mediaSourceHolder.uid);
            // Holders after the removed one move down by its window count, which keeps the indices
            // contiguous.
            shiftWindowIndices(i3, -mediaSourceHolder.mediaSource.getTimeline().getWindowCount());
            mediaSourceHolder.isRemoved = true;
            if (this.attached) {
                // unregisterHolder releases the holder only if no media periods remain; a holder
                // that still has some stays registered.
                unregisterHolder(mediaSourceHolder);
            }
        }
    }

    public final Timeline addMediaSources(int i, List list, ShuffleOrder shuffleOrder) {
        Timeline timeline;
        // An empty list leaves the shuffle order and holders unchanged and only rebuilds the
        // timeline.
        if (!list.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int i2 = i; i2 < list.size() + i; i2++) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) list.get(i2 - i);
                // Each new holder starts right after its predecessor: after a holder at index 0
                // with 2 windows it gets 2, and at position 0 it gets 0.
                if (i2 > 0) {
                    MediaSourceHolder mediaSourceHolder2 = (MediaSourceHolder) this.holders.get(i2 - 1);
                    timeline = mediaSourceHolder2.mediaSource.getTimeline();
                    mediaSourceHolder.reset(mediaSourceHolder2.firstWindowIndex + timeline.getWindowCount());
                } else {
                    mediaSourceHolder.reset(0);
                }
                // Shifting before the insert moves only the holders that follow, by the new
                // holder's window count; a holder at 2 moves to 5 when 3 windows are inserted
                // ahead of it.
                shiftWindowIndices(i2, mediaSourceHolder.mediaSource.getTimeline().getWindowCount());
                this.holders.add(i2, mediaSourceHolder);
                this.holdersByUid.put(mediaSourceHolder.uid, mediaSourceHolder);
                if (this.attached) {
                    registerHolder(mediaSourceHolder);
                    // With no active callbacks the new holder is queued for releasePendingSources;
                    // otherwise it is disabled at once.
                    if (this.activeCallbacks.isEmpty()) {
                        this.pendingRemovals.add(mediaSourceHolder);
                    } else {
                        releaseSource(mediaSourceHolder);
                    }
                }
            }
        }
        // Rebuilding the timeline recomputes all first window indices from scratch.
        return createTimeline();
    }
}
