package unnamed;

public final class MusicPlaylistDownloadMetadataBuilder extends CommonUtils3 {
    public final aioj builder;

    public MusicPlaylistDownloadMetadataBuilder(aioj builder) {
        super(null);
        this.builder = builder;
    }

    /**
     * Ignores the store; each call wraps a new model around the current builder state.
     */
    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return build();
    }

    public final MusicPlaylistDownloadMetadataEntityModel build() {
        return new MusicPlaylistDownloadMetadataEntityModel((MusicPlaylistDownloadMetadataProto) this.builder.build());
    }
}
