package unnamed;

public final class CreatorGoalEntityMutation extends CommonUtils3
{
    private final aioj builder;
    
    @Override
    public final Entity2 toEntity(final EntityStore5 entityStore) {
        // Builds from the held builder on every call. The entity store argument is not used.
        return new CreatorGoalEntityModel((CreatorGoalEntityProto)this.builder.build());
    }
    
    public CreatorGoalEntityMutation(final aioj builder) {
        super(null);
        this.builder = builder;
    }
}
