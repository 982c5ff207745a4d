package unnamed;

/**
 * Extra constraints of a background task: whether the device must be idle and have storage left.
 */
public final class TaskOptions {
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;

    public TaskOptions(boolean requiresDeviceIdle, boolean requiresStorageNotLow) {
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }
}
