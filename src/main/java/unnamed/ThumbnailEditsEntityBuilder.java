package unnamed;

public final class ThumbnailEditsEntityBuilder extends CommonUtils3
{
    private final aioj builder;
    
    public ThumbnailEditsEntityBuilder(final aioj builder) {
        super(null);
        this.builder = builder;
    }
    
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        // Each call builds the current builder state into a new entity.
        return new ThumbnailEditsEntity((PlaylistThumbnailEditsProto) this.builder.build());
    }
}
