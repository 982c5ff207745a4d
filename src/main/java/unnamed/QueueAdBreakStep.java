/*
 * Step that queues an ad break on the flow's lazily obtained ServiceHelper when executed; its
 * completion, cancel and error callbacks do nothing.
 */
package unnamed;

import dagger.Lazy;

public final class QueueAdBreakStep implements PlaybackStep {
    final boolean interruptRequested;
    final CisaShimGaplessFlow flow;
    final CueSource cueRange;
    final boolean isInterrupt;
    final long position;
    final AdCueRange[] ranges;
    final String message;

    public QueueAdBreakStep(
            CisaShimGaplessFlow flow,
            boolean interruptRequested,
            CueSource cueRange,
            boolean isInterrupt,
            long position,
            AdCueRange[] ranges,
            String message) {
        this.interruptRequested = interruptRequested;
        this.cueRange = cueRange;
        this.isInterrupt = isInterrupt;
        this.position = position;
        this.ranges = ranges;
        this.message = message;
        this.flow = flow;
    }

    @Override
    public void execute() {
        try {
            boolean interruptRequested = this.interruptRequested;
            CisaShimGaplessFlow flow = this.flow;
            ServiceHelper helper = (ServiceHelper) ((Lazy) flow.timelineProvider).get();
            // With an interrupt requested, the async variant is used and its result goes to
            // logRejection with the message and a description; otherwise the non-async call runs
            // with the same arguments.
            if (interruptRequested) {
                CisaShimGaplessFlow.logRejection(
                        helper.queueAdsOnInterruptAsync(cueRange, isInterrupt, position, ranges),
                        message,
                        "queueing an ad break after acquiring its interrupt");
            } else {
                helper.queueAdsOnInterrupt(cueRange, isInterrupt, position, ranges);
            }
        } catch (EnterLayoutException enf) {
            // An EnterLayoutException from either call ends the flow's session, using message as
            // the session key.
            this.flow.endSession(message);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError() {

    }
}
