package unnamed;

public final class InterstitialInteractionStateEntityBuilder extends EntityBuilder {
    private final aioj builder;

    /**
     * Ignores entityStore; each call builds a fresh entity from the held builder.
     */
    @Override
    public final Entity resolveSpec(EntityStore entityStore) {
        return new InterstitialInteractionStateEntityModel((InterstitialInteractionStateEntity) builder.build());
    }

    public InterstitialInteractionStateEntityBuilder(aioj builder) {
        super(null);
        this.builder = builder;
    }
}
