package unnamed;

public final class RecordExtensions
{
    public static final aiop RECORD_CONFIG;

    private RecordExtensions() {
    }
    
    static {
        // Registers a singular RecordConfig extension on ExtendableRecord messages.
        RECORD_CONFIG = aior.newSingularGeneratedExtension(ExtendableRecord.DEFAULT_INSTANCE, RecordConfig.DEFAULT_INSTANCE, RecordConfig.DEFAULT_INSTANCE, null, 117777143, aird.MESSAGE, RecordConfig.class);
    }
}
