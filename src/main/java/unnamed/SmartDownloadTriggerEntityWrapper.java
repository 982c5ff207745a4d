package unnamed;

public final class SmartDownloadTriggerEntityWrapper extends CommonUtils3 {
    public final aioj builder;

    public SmartDownloadTriggerEntityWrapper(aioj builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 spec) {
        // Each call builds from the current builder contents; the spec argument is not used.
        return new SmartDownloadTriggerEntityModel(((SmartDownloadTriggerEntity)this.builder.build()));
    }
}
