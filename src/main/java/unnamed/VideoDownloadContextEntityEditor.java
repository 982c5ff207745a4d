package unnamed;

public final class VideoDownloadContextEntityEditor extends EntityEditor {
    private final MessageBuilder builder;

    public VideoDownloadContextEntityEditor(MessageBuilder builder) {
        super(null);
        this.builder = builder;
    }

    /**
     * Every call wraps the builder's current build result in a new model.
     */
    @Override
    public final Entity resolveSpec(EntityStore store) {
        return new VideoDownloadContextEntityModel(((EntityMessage) this.builder.build()));
    }
}
