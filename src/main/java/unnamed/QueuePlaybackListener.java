package unnamed;

/**
 * kind 0 means the target is a PrefetchQueue, and any other kind means a LegacyQueueController. A
 * mismatched target throws ClassCastException in onComplete or onEvent.
 */
public final class QueuePlaybackListener implements PlaybackListener {
    private final int kind;
    final Object target;

    public QueuePlaybackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only onComplete and onEvent act, and the other callbacks are ignored.
     */
    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onError(StatusEvent error) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResponse(PlayerResponse response) {
    }

    @Override
    public final void onComplete() {
        if (this.kind != 0) {
            ((EventListener2) ((LegacyQueueController) this.target).dependencies.eventListener).dispatchEvent(Events.DEFAULT);
        } else {
            ((EventListener2) ((PrefetchQueue) this.target).queueRepository.eventListener).dispatchEvent(Events.DEFAULT);
        }
    }

    @Override
    public final void onEvent(StatusEvent statusEvent) {
        if (this.kind != 0) {
            LegacyQueueController legacyQueueController = (LegacyQueueController) this.target;
            // Events reach telemetry only when the target's features have reportEvents set.
            if (legacyQueueController.features.reportEvents) {
                TelemetryReporter telemetryReporter = legacyQueueController.telemetryReporter;
                telemetryReporter.report(statusEvent);
            }
        } else {
            PrefetchQueue prefetchQueue = (PrefetchQueue) this.target;
            if (prefetchQueue.features.reportEvents) {
                TelemetryReporter eventLogger = prefetchQueue.eventLogger;
                eventLogger.report(statusEvent);
            }
        }
    }

    @Override
    public final void onContent(WatchNextResult playbackContainer, String str) {
    }
}
