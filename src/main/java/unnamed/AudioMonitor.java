package unnamed;

/**
 * A source of audio device changes plus a sink for stream errors.
 */
public interface AudioMonitor {
    EventStream getAvailability();

    void onError(Throwable th);
}
