package unnamed;

public final class TimingExtensions {
    /**
     * Extends HostMessage with a TimingInfo message under field number 202406340.
     */
    public static final GeneratedExtension timingExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            HostMessage.DEFAULT_INSTANCE, TimingInfo.defaultInstance,
            TimingInfo.defaultInstance,
            null, 202406340, FieldType.MESSAGE,
            TimingInfo.class);

    private TimingExtensions() {
    }
}
