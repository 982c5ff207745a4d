package unnamed;

public final class ItemListEntityResolver extends CommonUtils3 {
    private final aioj builder;

    public ItemListEntityResolver(aioj messageBuilder) {
        super((char[]) null);
        this.builder = messageBuilder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore5) {
        // Builds the message only when resolved; the store argument is never read.
        return new ItemListEntity((ItemListMessage12) this.builder.build());
    }
}
