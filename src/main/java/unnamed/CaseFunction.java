/*
 * Packs about twenty small, unrelated functions into one class, picked by the integer given to the
 * constructor, so that one instance can serve as a Kotlin, java.util.function or RxJava function.
 * Some cases read fields out of pairs and event objects. Others are predicates returning a
 * Boolean. Case 15 copies an Optional key into a playback session holder and its parts. The rest
 * log a throwable, or drop it, and return Unit.INSTANCE. PlaybackWatcher uses cases 1 and 0 in its
 * state pipeline: case 1 checks a (state, number) pair and case 0 turns such a pair into an
 * ElapsedWallClockEvent.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import android.util.Pair;

import java.time.Duration;
import java.util.Optional;

public final class CaseFunction implements Function1, java.util.function.Function, io.reactivex.functions.Function {
    /**
     * Set once at construction and used as the only selector in invoke; the same class behaves
     * completely differently per value.
     */
    private final int caseId;

    public CaseFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // apply delegates to invoke, so Rx and java.util.function callers get exactly the
        // Kotlin-function behavior.
        return invoke(obj);
    }

    @Override
	public final Object invoke(Object obj) {
        int i = this.caseId;
        boolean result = true;
        // Any caseId outside 0 to 19, negatives included, falls through to the default branch and
        // is treated as a throwable to log.
        switch (i) {
            case 0:
                ValuePair valuePair = (ValuePair) obj;
                Duration defaultTimeout = PlaybackWatcher.DEFAULT_TIMEOUT;
                // getClass() is called only to fail fast: a null pair throws NullPointerException
                // before any field is read.
                valuePair.getClass();
                Object first = valuePair.first;
                Object second = valuePair.second;
                VideoPlayerStateInfo videoPlayerStateInfo = (VideoPlayerStateInfo) first;
                // The second element must be a Number, otherwise the cast throws
                // ClassCastException; its long value becomes the event's time value.
                long longValue = ((Number) second).longValue();
                String cpn = videoPlayerStateInfo.cpn;
                // For example, a state with cpn "abc" paired with 1500 yields an
                // ElapsedWallClockEvent("abc", 1500).
                return new ElapsedWallClockEvent(cpn, longValue);
            case 1:
                ValuePair valuePair2 = (ValuePair) obj;
                Duration defaultTimeout2 = PlaybackWatcher.DEFAULT_TIMEOUT;
                valuePair2.getClass();
                Object first2 = valuePair2.first;
                Object second2 = valuePair2.second;
                VideoPlayerStateInfo videoPlayerStateInfo2 = (VideoPlayerStateInfo) first2;
                long longValue2 = ((Number) second2).longValue();
                // The pair passes only if cpn is non-empty and the number is positive: ("abc",
                // 1500) gives true, while ("", 1500) or ("abc", 0) gives false, as does
                // PlaybackWatcher's scan seed ("", 0).
                if (videoPlayerStateInfo2.cpn.length() <= 0 || longValue2 <= 0L) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 2:
                ActionMessage actionMessage = (ActionMessage) obj;
                actionMessage.getClass();
                return actionMessage.item;
            case 3:
                SequenceIndex sequenceIndex = (SequenceIndex) obj;
                sequenceIndex.getClass();
                // Returns the major field as stored; unlike case 4, no null fallback is applied.
                return sequenceIndex.major;
            case 4:
                SequenceIndex sequenceIndex2 = (SequenceIndex) obj;
                sequenceIndex2.getClass();
                Object minor = sequenceIndex2.minor;
                if (minor != null) {
                    return minor;
                }
                // An absent minor value becomes -1, so callers never receive null from this case.
                return Integer.valueOf(-1);
            case 5:
                Throwable stageError = (Throwable) obj;
                // This case and the other logging cases log the throwable and return
                // Unit.INSTANCE, so the error is consumed here and not rethrown.
                CommonUtils3.log(PlayerStageController.TAG, 6, "rxVideoStageEventSink", stageError);
                return Unit.INSTANCE;
            case 6:
                Throwable suspendedError = (Throwable) obj;
                CommonUtils3.log(PlayerStageController.TAG, 6, "playbackSuspendedEventSink", suspendedError);
                return Unit.INSTANCE;
            case 7:
                Throwable stateError = (Throwable) obj;
                CommonUtils3.log(PlayerStageController.TAG, 6, "youtubePlayerStateEventSink", stateError);
                return Unit.INSTANCE;
            case 8:
                Throwable timeError = (Throwable) obj;
                CommonUtils3.log(PlayerStageController.TAG, 6, "localVideoTimeEventSink", timeError);
                return Unit.INSTANCE;
            case 9:
                PlaybackStageEvent playbackStageEvent = (PlaybackStageEvent) obj;
                playbackStageEvent.getClass();
                return playbackStageEvent.video;
            case 10:
                // Unlike cases 5 to 8, this logs through logThrowable without a tag; the error is
                // still consumed and Unit returned.
                CommonUtils3.logThrowable(6, "PlayerSettingsEventHandler:Error in handlePlayerSettingControlEvent", (Throwable) obj);
                return Unit.INSTANCE;
            case 11:
                Pair pair = (Pair) obj;
                pair.getClass();
                // The pair's second element must be a YouTubePlayerStateEvent; the result is true
                // only when its state equals 2.
                if (((YouTubePlayerStateEvent) pair.second).state != 2) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 12:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                // Projects the first element of the pair, cast to QueueItem; a different type
                // throws ClassCastException.
                return (QueueItem) pair2.first;
            case 13:
                CommonUtils3.logThrowable(6, "PlayerSettingsEventHandler:Error in handleActiveSingleVideoChangedEvent", (Throwable) obj);
                return Unit.INSTANCE;
            case 14:
                ValuePair valuePair3 = (ValuePair) obj;
                valuePair3.getClass();
                // Reports only whether the java.util.Optional in the second slot holds a value;
                // the first slot is not examined.
                return Boolean.valueOf(((Optional) valuePair3.second).isPresent());
            case 15:
                ValuePair valuePair4 = (ValuePair) obj;
                Object keyValue = valuePair4.first;
                // Null check on the key: a null first element throws here, before the holder is
                // touched.
                keyValue.getClass();
                Object holderValue = valuePair4.second;
                Optional optional = (Optional) keyValue;
                // Optional.get throws NoSuchElementException when the holder Optional is empty, so
                // callers must supply a present holder.
                PlaybackSessionHolder playbackSessionHolder = (PlaybackSessionHolder) ((Optional) holderValue).get();
                playbackSessionHolder.optionalKey = optional;
                PlaybackStatsSession bufferSession = playbackSessionHolder.bufferSession;
                // The buffer session gets the key only while the holder is active, but the time
                // tracker gets it whenever it exists.
                if (bufferSession != null && playbackSessionHolder.active) {
                    bufferSession.optionalKey = optional;
                }
                VideoTimeTracker timeTracker = playbackSessionHolder.timeTracker;
                if (timeTracker != null) {
                    timeTracker.optionalKey = optional;
                }
                return Unit.INSTANCE;
            case 16:
                Throwable ignored = (Throwable) obj;
                // Case 16 drops the throwable without logging.
                return Unit.INSTANCE;
            case 17:
                // Cases 17 through default log under VirtualEventForwarder.TAG instead of
                // PlayerStageController.TAG, each with its own message.
                CommonUtils3.log(VirtualEventForwarder.TAG, 6, "Error in playbackSuspendedEventSink forwarding", (Throwable) obj);
                return Unit.INSTANCE;
            case 18:
                CommonUtils3.log(VirtualEventForwarder.TAG, 6, "Error in videoTimeEventSink forwarding", (Throwable) obj);
                return Unit.INSTANCE;
            case 19:
                CommonUtils3.log(VirtualEventForwarder.TAG, 6, "Error in localVideoTimeEventSink forwarding", (Throwable) obj);
                return Unit.INSTANCE;
            default:
                CommonUtils3.log(VirtualEventForwarder.TAG, 6, "Error in youtubePlayerStateEventSink forwarding", (Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
