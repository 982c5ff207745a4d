/*
 * Adapts a case number and target into an RxJava Consumer, so the function objects and handlers
 * built elsewhere can be handed to subscribe. Cases 0 to 18 all behave alike: they pass the
 * received value to the target as a Function1 and discard its result, so for these the number
 * changes nothing but the case taken. Case 19 hands the value to a caption action handler, and any
 * other number treats the target as a watch-time tracker that, on each tick, either cancels its
 * scheduled task or publishes the accumulated watch time as a Duration. The target's type must
 * match the case, or accept throws ClassCastException.
 */
package unnamed;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import java.time.Duration;

public final class ConsumerAdapter implements Consumer {
    /**
     * Chooses the branch in accept; values outside 0 to 19 reach the watch-time branch.
     */
    private final int caseId;
    /**
     * Function1 for cases 0 to 18, CaptionActionHandler for 19 and ReelWatchTimeTracker otherwise.
     */
    public final Object target;

    public ConsumerAdapter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                final String str = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 1:
                final String str2 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 2:
                final String str3 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 3:
                final String str4 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 4:
                final String str5 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 5:
                final String str6 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 6:
                final String str7 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 7:
                final String str8 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 8:
                final String str9 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 9:
                final String str10 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 10:
                final String str11 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 11:
                final String str12 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 12:
                final String str13 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 13:
                final String str14 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 14:
                final String str15 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 15:
                final String str16 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 16:
                final String str17 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 17:
                final String str18 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 18:
                final String str19 = ItemLoader.TAG;
                ((Function1) this.target).invoke(obj);
                return;
            case 19:
                ((CaptionActionHandler) this.target).handle((CaptionAction) obj);
                return;
            default:
                // The incoming Long is not read; it only marks the tick.
                Long l = (Long) obj;
                final ReelWatchTimeTracker target = (ReelWatchTimeTracker) this.target;
                // With no current page or a resume time of zero there is no running session to
                // measure, so the tick stops the scheduled task rather than publishing.
                if (target.currentPageId == null || target.lastResumeTimeMs == 0) {
                    target.cancelScheduledTask();
                    return;
                }
                // The accumulated time is brought up to date first so the published Duration
                // includes the span since the last resume.
                target.updateWatchTime();
                final Duration watchTime = Duration.ofMillis(target.accumulatedWatchTimeMs);
                target.watchTimeObservable.onNext(watchTime);
                return;
        }
    }
}
