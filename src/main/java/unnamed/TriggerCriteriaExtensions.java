package unnamed;

public final class TriggerCriteriaExtensions {
    public static final aiop extension;

    static {
        MessageDefaults containingDefault = MessageDefaults.DEFAULT_INSTANCE;
        TriggerCriteria defaultInstance = TriggerCriteria.DEFAULT_INSTANCE;
        // Singular message extension of MessageDefaults; field number 272937992 must stay unique
        // on that message.
        extension = aior.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 272937992, aird.MESSAGE, TriggerCriteria.class);
    }

    private TriggerCriteriaExtensions() {
    }
}
