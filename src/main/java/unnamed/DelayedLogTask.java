/*
 * Runnable that first builds a ClientErrorEvent through Coordinator from a Function and a base
 * request. If the coordinator's shouldLog accepts the stored event time and the built event's
 * kind, it converts the event to a LegacyEvent using the stored times, labels and urgency. It then
 * dispatches that LegacyEvent to the stored tier holder.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;

final class DelayedLogTask implements Runnable {
    final long clientTime;
    final ListHolder tier;
    final long eventTime;
    final String actionLabel;
    final String actionName;
    final Function requestBuilder;
    final Coordinator owner;
    final boolean isUrgent;
    final long serverTime;
    final ClientErrorEvent request;

    /**
     * Fields follow argument position, not parameter names: the fourth argument becomes eventTime,
     * the fifth clientTime, the sixth serverTime, the seventh actionName and the eighth
     * actionLabel.
     */
    public DelayedLogTask(Coordinator dynamicBatcher, Function requestBuilder, ClientErrorEvent request, long writeTimeToLog, long serverTime, long dumpCounts, String serializedMessageSet, String builder, boolean requestOffset, ListHolder timings) {
        this.requestBuilder = requestBuilder;
        this.request = request;
        this.eventTime = writeTimeToLog;
        this.clientTime = serverTime;
        this.serverTime = dumpCounts;
        this.actionName = serializedMessageSet;
        this.actionLabel = builder;
        this.isUrgent = requestOffset;
        this.tier = timings;
        this.owner = dynamicBatcher;
    }

    @Override
    public final void run() {
        ClientErrorEventBuilder requestBuilder = Coordinator.buildRequest(this.requestBuilder, this.request);
        EventKind kind = EventKind.forNumber(((ClientErrorEvent) BuilderAccess.instance(requestBuilder)).b);
        Coordinator coordinator = this.owner;
        if (coordinator.shouldLog(this.eventTime, kind)) {
            LegacyEvent legacyEvent = Coordinator.toLegacy(requestBuilder, this.clientTime, this.serverTime, this.actionName, this.actionLabel, this.isUrgent);
            coordinator.dispatch(this.tier, kind, legacyEvent);
        }
    }
}
