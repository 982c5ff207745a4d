package unnamed;

public final class SecondFloatExtension {
    public static final aiop EXTENSION;

    static {
        ExtendableEnumMessage containingDefault = ExtendableEnumMessage.DEFAULT_INSTANCE;
        // Extension number 1001, next to 1000; each number must stay unique.
        EXTENSION = aior.newSingularGeneratedExtension(containingDefault, 0.0F, null, null, 1001, aird.FLOAT, Float.class);
    }
}
