/*
 * Holds a message builder. On resolveSpec it builds an ItemListMessage12 and wraps it in a new
 * ItemListEntity; the store argument is not read.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListEntityResolver extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public ItemListEntityResolver(GeneratedMessageLite.Builder messageBuilder) {
        super((char[]) null);
        this.builder = messageBuilder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore5) {
        return new ItemListEntity((ItemListMessage12) this.builder.build());
    }
}
