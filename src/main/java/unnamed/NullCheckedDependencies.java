package unnamed;

public final class NullCheckedDependencies {
    public NullCheckedDependencies(final SettingsReader settingsReader, final LogSink logSink, final CommandQueueResultHandle commandQueueResultHandle, final CommandQueueResultHandle commandQueueResultHandle2, final CommandQueueResultHandle commandQueueResultHandle3) {
        // Each getClass() call throws NullPointerException on a null argument. No argument is
        // stored.
        settingsReader.getClass();
        logSink.getClass();
        commandQueueResultHandle.getClass();
        commandQueueResultHandle2.getClass();
        commandQueueResultHandle3.getClass();
    }
}
