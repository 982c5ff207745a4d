package unnamed;

public final class FirstFloatExtension {
    public static final aiop EXTENSION;

    static {
        ExtendableEnumMessage containingDefault = ExtendableEnumMessage.DEFAULT_INSTANCE;
        // Float extension number 1000; it reads as 0.0F when unset.
        EXTENSION = aior.newSingularGeneratedExtension(containingDefault, 0.0F, null, null, 1000, aird.FLOAT, Float.class);
    }
}
