/*
 * One class that serves as both a java.util.function Consumer and an RxJava Consumer. Its caseId
 * selects what is done with the received value and the stored target. Cases 0 to 4 merge diff
 * results: cases 1 and 4 take a child ClipDiff and re-send each of its kinds through a new
 * instance with case 0 or 3, which records the kind on the target ClipDiff. Other cases append to
 * target collections or notify a PlaybackListener3. The default routes a CommandProto to an
 * ElementsManager.
 */
package unnamed;


import java.util.AbstractList;
import java.util.List;
import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer, io.reactivex.functions.Consumer {
    /**
     * Fixed at construction. The target must have the type the chosen case casts to, or accept
     * throws ClassCastException.
     */
    private final int caseId;
    /**
     * This is the object acted on, or for cases 11 to 19 the argument handed to the listener.
     */
    public final Object target;

    public ForwardingConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (this.caseId) {
            case 0:
                ChangeKind changeKind = (ChangeKind) o;
                ((ClipDiff) this.target).recordChange(changeKind);
                return;
            case 1:
                (((ClipDiff) o).changes).forEach(new ForwardingConsumer(this.target, 0));
                return;
            case 2:
                ChangeKind changeKind1 = (ChangeKind) o;
                ((ClipDiff) this.target).recordChange(changeKind1);
                return;
            case 3:
                ChangeKind changeKind2 = (ChangeKind) o;
                ClipDiff clipDiff = (ClipDiff) this.target;
                clipDiff.recordChange(changeKind2);
                return;
            case 4:
                (((ClipDiff) o).changes).forEach(new ForwardingConsumer(this.target, 3));
                return;
            case 5:
                AccountInfo2 accountInfo = (AccountInfo2) o;
                ((AccountSink) this.target).addAccount(accountInfo);
                return;
            case 6:
                ((ItemHolder) this.target).addItem(o);
                return;
            case 7:
                List list = (List) o;
                ((ItemHolder) this.target).getItems().addAll(list);
                return;
            case 8:
                ((AbstractList) this.target).add(o);
                return;
            case 9:
                // Case 9 unwraps a CommandGroup's entries before appending them, while case 10
                // appends a received list as it is.
                List entries = ((CommandGroup) o).getEntries();
                ((NotifyingList) this.target).addAll(entries);
                return;
            case 10:
                List list2 = (List) o;
                ((NotifyingList) this.target).addAll(list2);
                return;
            // Cases 11 to 19 reverse the roles: the received value is the listener, and the stored
            // target is the event passed to it.
            case 11:
                ((PlaybackListener3) o).onVideoRefChanged((SingleVideoRef) this.target);
                return;
            case 12:
                ((PlaybackListener3) o).onVideoSizeChanged((CuePointEvent) this.target);
                return;
            case 13:
                ((PlaybackListener3) o).onVideoSizeChanged((CuePointEvent) this.target);
                return;
            // Case 14 spreads the StageInfo fields into onPlaybackStarted in the order key,
            // details, extras, label, secondaryLabel.
            case 14:
                PlaybackListener3 playerStateListener2 = (PlaybackListener3) o;
                StageInfo stageInfo = (StageInfo) this.target;
                String secondaryLabel = stageInfo.secondaryLabel;
                String label = stageInfo.label;
                playerStateListener2.onPlaybackStarted(stageInfo.key, stageInfo.details, stageInfo.extras, label, secondaryLabel);
                return;
            case 15:
                ((PlaybackListener3) o).onTrackChanged((InterstitialEvent) this.target);
                return;
            case 16:
                ((PlaybackListener3) o).onCaptionChanged((AdEvent) this.target);
                return;
            case 17:
                ((PlaybackListener3) o).onErrorReported((PlayerError) this.target);
                return;
            case 18:
                ((PlaybackListener3) o).onVideoIdChanged((String) this.target);
                return;
            case 19:
                ((PlaybackListener3) o).onCpnChanged((CpnHolder) this.target);
                return;
            // Any caseId outside 0 to 19 sends the value as a CommandProto to the ElementsManager,
            // with null as the second argument.
            default:
                ((ElementsManager) this.target).routeCommandFromHost((CommandProto) o, null);
        }
        return;
    }

    /**
     * Every branch uses the default Consumer composition, so caseId does not change andThen.
     */
    public final Consumer andThen(Consumer consumer) {
        Consumer combined;
        switch (caseId) {
            case 0:
                combined = Consumer.super.andThen(consumer);
                break;
            case 1:
                combined = Consumer.super.andThen(consumer);
                break;
            case 2:
                combined = Consumer.super.andThen(consumer);
                break;
            case 3:
                combined = Consumer.super.andThen(consumer);
                break;
            case 4:
                combined = Consumer.super.andThen(consumer);
                break;
            case 5:
                combined = Consumer.super.andThen(consumer);
                break;
            case 6:
                combined = Consumer.super.andThen(consumer);
                break;
            case 7:
                combined = Consumer.super.andThen(consumer);
                break;
            case 8:
                combined = Consumer.super.andThen(consumer);
                break;
            case 9:
                combined = Consumer.super.andThen(consumer);
                break;
            case 10:
                combined = Consumer.super.andThen(consumer);
                break;
            case 11:
                combined = Consumer.super.andThen(consumer);
                break;
            case 12:
                combined = Consumer.super.andThen(consumer);
                break;
            case 13:
                combined = Consumer.super.andThen(consumer);
                break;
            case 14:
                combined = Consumer.super.andThen(consumer);
                break;
            case 15:
                combined = Consumer.super.andThen(consumer);
                break;
            case 16:
                combined = Consumer.super.andThen(consumer);
                break;
            case 17:
                combined = Consumer.super.andThen(consumer);
                break;
            case 18:
                combined = Consumer.super.andThen(consumer);
                break;
            case 19:
                combined = Consumer.super.andThen(consumer);
                break;
            default:
                combined = Consumer.super.andThen(consumer);
                break;
        }
        return combined;
    }
}
