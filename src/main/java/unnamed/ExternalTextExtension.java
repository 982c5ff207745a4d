package unnamed;

public final class ExternalTextExtension {
    public static final aiop messageExtension;
    static {
        Command defaultInstance = Command.DEFAULT_INSTANCE;
        ExternalText defaultInstance2 = ExternalText.DEFAULT_INSTANCE;
        // Field 251348489 on Command carries an ExternalText; its default instance is also the
        // default value.
        messageExtension = aior.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 251348489, aird.MESSAGE, ExternalText.class);
    }
    private ExternalTextExtension() {}
}
