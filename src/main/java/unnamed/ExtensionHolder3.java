package unnamed;

public final class ExtensionHolder3 {
    public static final aiop extension;

    private ExtensionHolder3() {
    }

    static {
        ContainerMessage containerMessage = ContainerMessage.DEFAULT_INSTANCE;
        LabeledMessage labeledMessage = LabeledMessage.DEFAULT_INSTANCE;
        // Registers LabeledMessage as a singular message extension of ContainerMessage under field
        // number 130028801.
        extension = aior.newSingularGeneratedExtension(containerMessage, labeledMessage, labeledMessage, null, 130028801, aird.MESSAGE, LabeledMessage.class);
    }
}
