package unnamed;

public final class CreatorImageUploadEntityMutation extends CommonUtils3
{
    public final aioj builder;
    
    @Override
    public final Entity2 toEntity(final EntityStore5 entityStore) {
        // Ignores the store and delegates to toEntityModel.
        return this.toEntityModel();
    }
    
    /**
     * Every call builds a model from whatever the builder holds at that moment.
     */
    public final CreatorImageUploadEntityModel toEntityModel() {
        return new CreatorImageUploadEntityModel((CreatorImageUploadEntityProto)this.builder.build());
    }
    
    public CreatorImageUploadEntityMutation(final aioj builder) {
        super(null);
        this.builder = builder;
    }
}
