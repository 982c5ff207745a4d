/*
 * Bundles many unrelated one-argument actions into one Consumer, with a case number picking the
 * action and a target object, both fixed at construction. accept casts the target and its argument
 * to the types that case expects. The actions add or remove track items, schedule segments, attach
 * effects, trim a future queue, pass frame-transform, error and state notices to engine callbacks,
 * and record or hand off effect events. Case 9 builds a case-8 instance of this class and passes
 * it to notifyCallbacks. andThen returns the interface default for every case.
 */
package unnamed;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Semaphore;
import java.util.function.Consumer;

public final class SwitchConsumer9 implements Consumer {
    private final int caseId;
    /**
     * The object the chosen action works on; its required type depends on caseId, and a mismatch
     * fails at the cast inside accept.
     */
    public final Object target;

    public SwitchConsumer9(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ((CompositeTrack) this.target).removeItem((GraphicalSegment) obj);
                return;
            case 1:
                Segment2 segment2 = (Segment2) obj;
                SegmentSchedule segmentSchedule = (SegmentSchedule) this.target;
                // The segment is scheduled under its own start time.
                segmentSchedule.add(segment2.startTime, segment2);
                return;
            case 2:
                ((CompositeTrack) this.target).addItem((GraphicalSegment) obj);
                return;
            case 3:
                ((CompositeTrack) this.target).removeItem((VideoSegment2) obj);
                return;
            case 4:
                ((CompositeTrack) this.target).addItem((VideoSegment2) obj);
                return;
            case 5:
                ((Segment2) this.target).addEffect((MergedEffect) obj);
                return;
            case 6:
                EffectNode effectNode = ((TimedClip) this.target).content;
                ((ClipEffect) effectNode).applyEffect((MergedEffect) obj);
                return;
            case 7:
                Object obj2 = ((FutureQueues) this.target).queues.get((QueueKey) obj);
                // getClass() throws NullPointerException when the key has no queue, so the key
                // must already be registered.
                obj2.getClass();
                ConcurrentLinkedDeque deque = (ConcurrentLinkedDeque) obj2;
                // Only a queue holding two or more futures is trimmed: the last one is removed and
                // cancelled without interrupting it. Three queued futures become two, and a single
                // future is left alone.
                if (deque.size() > 1) {
                    Object pollLast = deque.pollLast();
                    if (pollLast != null) {
                        ((ListenableFuture) pollLast).cancel(false);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                EngineCallback engineCallback = (EngineCallback) obj;
                Duration duration = GraphHost.context;
                FrameTransform frameTransform = (FrameTransform) this.target;
                engineCallback.onUpdate(frameTransform.frame, frameTransform.matrix);
                return;
            case 9:
                FrameTransform transform = (FrameTransform) obj;
                GraphHost graphHost = (GraphHost) this.target;
                // The transform is logged and forwarded only when at least one timeline segment
                // passes both filters; otherwise nothing happens.
                if (graphHost.project.timeline.getSegments().stream().filter(new SwitchablePredicate2(transform, 12)).filter(new FilterPredicate8(5)).map(new SwitchFunction10(1)).findFirst().isPresent()) {
                    MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(GraphHost.LOGGER, LogLevel.INFO);
                    mediaEngineLogger.log("onAffineTransformChanged called for frame %s with matrix %s", transform.frame, transform.matrix);
                    graphHost.notifyCallbacks(new SwitchConsumer9(transform, 8));
                    return;
                }
                return;
            case 10:
                EngineCallback engineCallback3 = (EngineCallback) obj;
                Duration duration2 = GraphHost.context;
                engineCallback3.onError((MediaEngineError) this.target);
                return;
            case 11:
                EngineCallback engineCallback2 = (EngineCallback) obj;
                // Position and state are taken from one snapshot, so the callback receives a
                // matching pair.
                EngineState currentState = ((GraphHost) this.target).stateSource.getCurrentState();
                engineCallback2.onState(currentState.position, currentState.state);
                return;
            case 12:
                PlaybackTimingControl timingControl = (PlaybackTimingControl) obj;
                Duration duration3 = CompositionRenderer.MIN_DURATION;
                timingControl.setPlaybackDuration((Duration) this.target);
                return;
            case 13:
                ((CompositionRenderer) this.target).linkRenderer((ScheduledRenderer) obj);
                return;
            case 14:
                ((EventProcessor) this.target).process((EffectEvent) obj);
                return;
            case 15:
                EffectEvent effectEvent = (EffectEvent) this.target;
                int i = TimedFrameQueue.UNSET;
                ((TraceAttribute) obj).record(effectEvent);
                return;
            case 16:
                ((TraceAttribute) obj).record((EffectEvent) this.target);
                return;
            case 17:
                TraceAttribute traceAttribute = (TraceAttribute) obj;
                Semaphore semaphore = ((EventProcessor) this.target).semaphore;
                // getClass() throws NullPointerException if the processor's semaphore is null,
                // before the completion task is built.
                semaphore.getClass();
                traceAttribute.onComplete(new GlTask(semaphore, 3));
                return;
            case 18:
                ((SkiaTextureProcessor) this.target).m((TimedClip) obj, new IllegalStateException("Preconditions failed!"), 1);
                return;
            case 19:
                ((EventSink) this.target).handle((EffectEvent) obj);
                return;
            // Any case number not listed, negative ones included, hands the event to an
            // EventConsumer target.
            default:
                ((EventConsumer) this.target).consume((EffectEvent) obj);
                return;
        }
    }
}
