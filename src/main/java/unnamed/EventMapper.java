/*
 * Consumer that tags each incoming event with an id before forwarding it. It reads a video id from
 * the event, builds a key from its fixed tag plus that id through EventKeys.buildKey, and hands
 * the event to the sink that AndroidUtils.createEventSink wraps around the delegate, together with
 * a matching trace event.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.io.IOException;

public final class EventMapper implements Consumer {
    final Consumer delegate;
    final String tag;
    private final int consumerId;

    public EventMapper(Consumer delegate, String tag, int id) {
        this.consumerId = id;
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public final void accept(Object event) throws IOException, StoreException2 {
        // consumerId picks the expected event type: 0 expects RxStageEvent and uses its cpn, 1
        // expects VideoStageEvent and its videoCpn, and any other value expects VideoTimeEvent and
        // its videoId. An event of the wrong type throws ClassCastException. A null event gives a
        // null id, which EventKeys handles as the null suffix.
        int i = this.consumerId;
        String secondTag = null;
        if (i != 0) {
            if (i != 1) {
                VideoTimeEvent timeEvent = (VideoTimeEvent) event;
                TraceEvent2 traceEvent = TraceEvent2.HANDLE_VIDEO_TIME_EVENT;
                if (timeEvent != null) {
                    secondTag = timeEvent.videoId;
                }
                String baseTag = this.tag;
                AndroidUtils.createEventSink(this.delegate, traceEvent, EventKeys.buildKey(baseTag, secondTag)).accept(timeEvent);
            } else {
                VideoStageEvent stageMessage = (VideoStageEvent) event;
                TraceEvent2 traceEvent = TraceEvent2.HANDLE_VIDEO_STAGE_EVENT;
                if (stageMessage != null) {
                    secondTag = stageMessage.videoCpn;
                }
                String baseTag = this.tag;
                AndroidUtils.createEventSink(this.delegate, traceEvent, EventKeys.buildKey(baseTag, secondTag)).accept(stageMessage);
            }
        } else {
            RxStageEvent rxEvent = (RxStageEvent) event;
            TraceEvent2 traceEvent = TraceEvent2.HANDLE_RX_VIDEO_STAGE_EVENT;
            if (rxEvent != null) {
                secondTag = rxEvent.cpn;
            }
            String baseTag = this.tag;
            AndroidUtils.createEventSink(this.delegate, traceEvent, EventKeys.buildKey(baseTag, secondTag)).accept(rxEvent);
        }
    }
}
