package unnamed;

// A task with a priority that can be started and paused.

public interface PlaybackTask {
    void start();

    void pause();

    /**
     * TaskScheduler2 treats 0 as idle, 1 as normal and any other value as urgent.
     */
    int getPriority();
}
