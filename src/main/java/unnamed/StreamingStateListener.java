/*
 * Turns streaming lifecycle callbacks into events. With caseId 0 the target is a media component:
 * create sets track index 235, and pause sets 236. Any other caseId treats the target as an action
 * logger that may be null, logs the matching performance event when it is present, and always
 * records the trace event.
 */
package unnamed;

public final class StreamingStateListener implements StreamingStateCallback {
    private final int caseId;
    private final Object target;

    public StreamingStateListener(MediaComponentWrapper component, int caseId) {
        this.caseId = caseId;
        // getClass throws NullPointerException when the component is null, so this constructor
        // rejects a missing component.
        component.getClass();
        target = component;
    }

    public StreamingStateListener(ActionLoggerInstance instance, int caseId) {
        this.caseId = caseId;
        // A null logger is allowed; every handler checks for it before logging.
        target = instance;
    }

    @Override
    public final void onCreate() {
        if (caseId != 0) {
            ActionLoggerInstance loggerInstance = (ActionLoggerInstance) target;
            if (loggerInstance != null) {
                loggerInstance.onEvent(PerformanceEvent.STREAMING_WATCH_SERVICE_NETWORK_REQUESTED);
            }
            AndroidUtils.recordTraceEvent(TraceEvent2.STREAMING_WATCH_SERVICE_NETWORK_REQUESTED);
        } else {
            ((MediaComponentWrapper) target).setTrackIndex(235);
        }
    }

    /**
     * Start and resume do nothing in case 0. Otherwise start reports parsing ended and resume
     * reports parsing started.
     */
    @Override
    public final void onStart() {
        if (caseId != 0) {
            ActionLoggerInstance loggerInstance = (ActionLoggerInstance) target;
            if (loggerInstance != null) {
                loggerInstance.onEvent(PerformanceEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED);
            }
            AndroidUtils.recordTraceEvent(TraceEvent2.STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED);
        }
    }

    @Override
    public final void onResume() {
        if (caseId != 0) {
            ActionLoggerInstance loggerInstance = (ActionLoggerInstance) target;
            if (loggerInstance != null) {
                loggerInstance.onEvent(PerformanceEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED);
            }
            AndroidUtils.recordTraceEvent(TraceEvent2.STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED);
        }
    }

    @Override
    public final void onPause() {
        if (caseId != 0) {
            ActionLoggerInstance loggerInstance = (ActionLoggerInstance) target;
            if (loggerInstance != null) {
                loggerInstance.onEvent(PerformanceEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
            }
            AndroidUtils.recordTraceEvent(TraceEvent2.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
        } else {
            ((MediaComponentWrapper) target).setTrackIndex(236);
        }
    }

    @Override
    public final void onStop() {
        // Both branches delegate to onPause, so stop gives the same result as pause in either
        // case.
        if (caseId != 0) {
            onPause();
        } else {
            onPause();
        }
    }
}
