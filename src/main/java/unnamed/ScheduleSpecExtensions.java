package unnamed;

public final class ScheduleSpecExtensions {
    public static final aiop scheduleSpecExtension;

    static {
        // Registers a singular ScheduleSpec message extension on BaseMessage.
        scheduleSpecExtension = aior.newSingularGeneratedExtension(BaseMessage.DEFAULT_INSTANCE, ScheduleSpec.DEFAULT_INSTANCE, ScheduleSpec.DEFAULT_INSTANCE, null, 346937069, aird.MESSAGE, ScheduleSpec.class);
    }
}
