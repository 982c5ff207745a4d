package unnamed;

public final class BatchExtensions {
    public static final aiop generatedExtension;

    static {
        Part containingDefaultInstance = Part.DEFAULT_INSTANCE;
        Batch batchDefault = Batch.DEFAULT_INSTANCE;
        // Batch's default instance is both the default value and the message prototype of this
        // Part extension.
        generatedExtension = aior.newSingularGeneratedExtension(
                containingDefaultInstance,
                batchDefault,
                batchDefault,
                null,
                95587818,
                aird.MESSAGE,
                Batch.class);
    }

    private BatchExtensions() {
    }
}
