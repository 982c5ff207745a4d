/*
 * Packs many one-argument callbacks into one Function1. caseId, fixed at construction, picks the
 * action, and receiver is cast to whatever type that case needs, so pairing an id with the wrong
 * receiver or argument fails with ClassCastException. Any id outside 0–14 unlocks a MutexImpl with
 * no owner token. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.MutexImpl;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import io.reactivex.Flowable;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCaseFunction2 implements Function1 {
    /**
     * 0–14 select a named branch; any other value falls through to the mutex unlock.
     */
    private final int caseId;
    public final Object receiver;

    public MultiCaseFunction2(Object receiver, int i) {
        this.caseId = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // Case 0 sets the Integer argument as bottom padding, with the other sides set to 0. Case
        // 1 shows the view for true (0, View.VISIBLE) and hides it as 8 (View.GONE) for false.
        if (i == 0) {
            ((ViewGroup) this.receiver).setPadding(0, 0, 0, ((Integer) obj).intValue());
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((ViewGroup) this.receiver).setVisibility((!((Boolean) obj).booleanValue()) ? 8 : 0);
            return Unit.INSTANCE;
        } else if (i == 2) {
            ((ViewGroup) this.receiver).setBackgroundColor(((Integer) obj).intValue());
            return Unit.INSTANCE;
        } else if (i == 3) {
            NodeTreeProcessorImpl nodeTreeProcessorImpl = (NodeTreeProcessorImpl) obj;
            int i2 = ElementsRuntimeImpl.m;
            ((ArrayList) this.receiver).add(nodeTreeProcessorImpl);
            return Unit.INSTANCE;
        } else if (i == 4) {
            ((SignalsContextProvider) this.receiver).enabled.set(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        } else if (i == 5) {
            // Stores the new Integer value and raises the softRefresh flag.
            PendingPositionState state = (PendingPositionState) this.receiver;
            AtomicReference reference = (AtomicReference) state.items;
            reference.set((Integer) obj);
            ((AtomicBoolean) state.softRefresh).set(true);
            Objects.toString(reference.get());
            return Unit.INSTANCE;
        } else if (i == 6) {
            AtomicReference reference = (AtomicReference) ((PendingPositionState) this.receiver).pending;
            reference.set((Integer) obj);
            Objects.toString(reference.get());
            return Unit.INSTANCE;
        } else if (i == 7) {
            VideoAddedEvent event = (VideoAddedEvent) obj;
            // Registers the video's cue point holder under its cpn, then subscribes to data
            // updates for the video's data key through CallbackAdapter10.
            String cpn = event.getCpn();
            PlaybackVideo video = event.video;
            CuePointProviderHolder cuePointProviderHolder = video.getCuePointProviderHolder();
            Object registry = this.receiver;
            ((Map) ((CuePointProviderRegistry) registry).service).put(cpn, cuePointProviderHolder);
            Flowable updates = video.getDataSource().observeDataFor(video.getSettings().getDataKey());
            CallbackAdapter10 callback = new CallbackAdapter10(video, registry, 2, null);
            updates.subscribe(new FunctionConsumerAdapter(callback, 9));
            return Unit.INSTANCE;
        } else if (i == 8) {
            String cpn = ((VideoRemovedEvent) obj).getCpn();
            // Drops the holder for the cpn and closes it. Nothing happens when no holder was
            // registered.
            CuePointProviderHolder cuePointProviderHolder = (CuePointProviderHolder) ((ConcurrentHashMap) ((CuePointProviderRegistry) this.receiver).service).remove(cpn);
            if (cuePointProviderHolder == null) {
                return Unit.INSTANCE;
            }
            cuePointProviderHolder.close();
            return Unit.INSTANCE;
        } else if (i == 9) {
            VideoAddedEvent event = (VideoAddedEvent) obj;
            PlaybackVideo video = event.video;
            // A non-null video is resolved through the cache, and the event is rebuilt only if
            // resolution returned a different object. An event with a null video is emitted
            // unchanged.
            if (video != null) {
                PlaybackVideo resolved = ((PlaybackCache) this.receiver).resolve(video);
                if (resolved != video) {
                    event = new VideoAddedEvent(resolved);
                }
                ((PlaybackCache) this.receiver).subject.emit(event);
            } else {
                ((PlaybackCache) this.receiver).subject.emit(event);
            }
            return Unit.INSTANCE;
        } else if (i == 10) {
            String cpn = ((VideoRemovedEvent) obj).getCpn();
            // A null cpn is skipped without touching the cache.
            if (cpn == null) {
                return Unit.INSTANCE;
            }
            ((PlaybackCache) this.receiver).evict(cpn);
            return Unit.INSTANCE;
        } else if (i == 11) {
            VideoSelection selection = (VideoSelection) obj;
            // The EMPTY selection clears the current video to null, the same as a selection that
            // carries no video.
            PlaybackVideo video = Intrinsics.areEqual(selection, VideoSelection.EMPTY) ? null : selection.video;
            if (video != null) {
                ((PlaybackCache) this.receiver).setCurrent(video);
                return Unit.INSTANCE;
            }
            ((PlaybackCache) this.receiver).setCurrent(null);
            return Unit.INSTANCE;
        } else if (i == 12) {
            VideoSelection selection = (VideoSelection) obj;
            // The same rule applies to the pending video.
            PlaybackVideo video = Intrinsics.areEqual(selection, VideoSelection.EMPTY) ? null : selection.video;
            if (video != null) {
                ((PlaybackCache) this.receiver).setPending(video);
                return Unit.INSTANCE;
            }
            ((PlaybackCache) this.receiver).setPending(null);
            return Unit.INSTANCE;
        } else if (i == 13) {
            ((ServerCueRangeRegistry) ((Provider) this.receiver).get()).registerServerCueRanges((List) obj);
            return Unit.INSTANCE;
        } else if (i != 14) {
            ((MutexImpl) this.receiver).unlock(null);
            return Unit.INSTANCE;
        } else {
            String cpn = ((VideoRemovedEvent) obj).getCpn();
            // Throws NullPointerException on a null cpn before the map is touched.
            cpn.getClass();
            ((ConcurrentHashMap) ((DownloadStore) this.receiver).downloads).remove(cpn);
            return Unit.INSTANCE;
        }
    }
}
