/*
 * Runs one of twenty numbered actions, or a default, on the argument of accept, chosen by an id
 * fixed in the constructor. Each branch casts the argument to the type it expects and makes one
 * call or a short sequence of calls. These include firing DRM events, shutting down an executor,
 * resetting a view and regrouping a composite track's items. Ids outside 0 to 19 take the default
 * branch, which cancels a ListenableFuture. The instance holds nothing but the id, so one instance
 * can be handed to any number of forEach or callback sites.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import android.os.Handler;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class ActionConsumer2 implements Consumer {
	/**
	 * Picks the branch of accept; it never changes after construction, so an instance always
	 * performs the same action.
	 */
	private final int actionId;

    public ActionConsumer2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void accept(Object obj) {
        // Each case casts obj to a different type, so callers must pair the id with a matching
        // argument or accept throws ClassCastException.
        switch (actionId) {
			case 0:
				((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
				break;
			case 1:
				((DrmSessionEventListener.EventDispatcher) obj).drmSessionAcquired(3);
				break;
			case 2:
				((ActionCallback7) ((AnimationHolder) obj).payload).execute();
				break;
			case 3:
				((ExecutorService) obj).shutdown();
				break;
			case 4:
				((View) obj).setForeground(null);
				break;
			case 5:
				((ActionLoggerInstance) obj).onEvent(PerformanceEvent.MEDIA_BROWSER_CONNECTION_COMPLETED);
				break;
			case 6:
				TopMarginController.setTopMargin((View) obj, 0);
				break;
			case 7:
				Map map = (Map) obj;
				break;
			case 8:
				((NodeTreeProcessorImpl) obj).processTree(false, 1, 1, null);
				break;
			case 9:
				MixerPlayer player = ((MixerAudioSource) obj).player;
                // getClass throws NullPointerException early when the source has no player.
                player.getClass();
                ((AudioTrackController) player.controller).setEnabled(true);
                Handler handler = player.handler;
                MixerAudioSink mixerAudioSink = player.sink;
                // The sink work is posted to the player's handler, so it runs later on that
                // handler's thread, after the controller has been enabled.
                handler.post(new MixerTask(mixerAudioSink, 4));
				break;
			case 10:
				((MixerAudioSource) obj).player.restart();
				break;
			case 11:
				((CacheKey5) obj).clearCache();
				break;
			case 12:
				((AudioStage) obj).clear();
				break;
			case 13:
				CompositeTrack track = (CompositeTrack) obj;
                // First pass: flattens the secondary items, keeps those passing the predicate,
                // maps them and collects an ImmutableSet that the next statement's predicate
                // receives.
                ImmutableSet collect = (ImmutableSet) track.getSecondaryItems().stream().flatMap(new SegmentCaseMapper(12)).filter(new FilterPredicate8(0)).map(new SegmentCaseMapper(13)).collect(ImmutableSet.toImmutableSet());
                // Second pass: filters and maps the main item list, then keeps only items accepted
                // by a predicate built from that set, in list order.
                ImmutableList collect2 = (ImmutableList) track.getItemList().stream().filter(new FilterPredicate8(2)).map(new SegmentCaseMapper(14)).filter(new SwitchablePredicate2(collect, 9)).collect(ImmutableList.toImmutableList());
                SwitchConsumer9 consumer = new SwitchConsumer9(track, 3);
                collect2.forEach(consumer);
                (GeometryUtils.groupAndSortByTime(collect2, new SegmentCaseMapper(17), new SegmentCaseMapper(18))).forEach(new SwitchConsumer9(track, 4));
				break;
			case 14:
				((ConcurrentLinkedDeque) obj).clear();
                return;
			case 15:
				((EngineCallback) obj).onComplete();
                return;
			case 16:
				EffectEvent effectEvent = (EffectEvent) obj;
                Duration duration = CompositionRenderer.MIN_DURATION;
                try {
                    // A failure while releasing is logged as a warning with the exception attached
                    // and then swallowed, so the caller of accept never sees it.
                    effectEvent.release();
                    return;
                } catch (Exception exc) {
                    MediaEngineLogger logEntry = new MediaEngineLogger(CompositionRenderer.LOG, LogLevel.WARNING);
                    logEntry.exception = exc;
                    logEntry.attach();
                    logEntry.log("Error releasing frame.");
                    return;
                }
			case 17:
				int i = FrameTimeline.version;
                ((ListenableFuture) obj).cancel(false);
                return;
			case 18:
				((Callback13) obj).onDone();
                return;
			case 19:
				((PlaybackListener3) obj).onSessionReset();
                return;
			default:
				((ListenableFuture) obj).cancel(false);
                return;
		}
    }

    /**
     * Every branch returns the interface's default andThen, which gives a Consumer that runs this
     * accept and then the given consumer on the same argument.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.actionId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
