package unnamed;

/**
 * Wraps a proto builder so stored entity bytes can become an immutable model again.
 */
public final class UpdatableVideoInvalidationSignalEntityBuilder extends CommonUtils3 {
    private final MessageBuilder builder;

    public UpdatableVideoInvalidationSignalEntityBuilder(MessageBuilder builder) {
        super(null);
        this.builder = builder;
    }

    @Override // unnamed.CommonUtils3
    public final Entity2 build(BuildContext context) {
        return new UpdatableVideoInvalidationSignalEntityModel((UpdatableVideoInvalidationSignalEntity) this.builder.build());
    }
}
