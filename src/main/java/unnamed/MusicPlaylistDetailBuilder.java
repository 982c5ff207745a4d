package unnamed;

public final class MusicPlaylistDetailBuilder extends CommonUtils3 {
    private final aioj builder;

    public MusicPlaylistDetailBuilder(aioj builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return new MusicPlaylistDetailEntityModel((MusicPlaylistDetailProto) this.builder.build());
    }
}
