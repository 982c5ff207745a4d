package unnamed;

public final class IconBadgeEntityBuilderHolder extends CommonUtils3 {
    public final aioj builder;

    public IconBadgeEntityBuilderHolder(aioj builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore) {
        // Builds from the builder's current state on each call; entityStore is unused.
        return new IconBadgeEntityModel((IconBadgeEntityProto) this.builder.build());
    }
}
