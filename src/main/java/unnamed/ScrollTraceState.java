/*
 * Shared record of the scroll latency trace: the pending tracker, a state code, and a fixed map
 * from scroll type to the jank span used for that type. ScrollJankTracker reads and advances the
 * state, and scroll types missing from the map are never traced.
 */
package unnamed;

public final class ScrollTraceState {
    public LatencyTracker pendingTrace;
    // 1 idle, 2 trace started, 3 trace finished, 4 trace cancelled
    public int traceState = 1;

    public final FcmTokenStore traceFactory;

    public static final CompactMap spanIdsByScrollType =
            CompactMap.of(
                    3854,
                    JankSpanId.SPAN_ID_ANDROID_MAIN_HOME_SCROLL_JANK,
                    3832,
                    JankSpanId.SPAN_ID_ANDROID_MAIN_WATCH_NEXT_SCROLL_JANK,
                    37414,
                    JankSpanId.SPAN_ID_ANDROID_COMMON_SHORTS_SCROLL_JANK,
                    4724,
                    JankSpanId.SPAN_ID_ANDROID_MAIN_SEARCH_SCROLL_JANK);

    public ScrollTraceState(FcmTokenStore traceFactory) {
        this.traceFactory = traceFactory;
    }
}
