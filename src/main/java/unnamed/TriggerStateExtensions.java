package unnamed;

public final class TriggerStateExtensions {
    public static final aiop extension;

    static {
        MessageDefaults containingDefault = MessageDefaults.DEFAULT_INSTANCE;
        TriggerState defaultInstance = TriggerState.DEFAULT_INSTANCE;
        // Singular message extension of MessageDefaults; field number 225582331 must stay unique
        // on that message.
        extension = aior.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 225582331, aird.MESSAGE, TriggerState.class);
    }

    private TriggerStateExtensions() {
    }
}
