package unnamed;

/**
 * The view-count entity of the local entity store: a ViewCountEntityProto stored under its key
 * field c (ViewCountEntityTypeDescriptor parses it, ViewCountEntityResolver builds it).
 */
public final class ViewCountEntity implements Entity2 {
    private final ViewCountEntityProto message;

    public ViewCountEntity(ViewCountEntityProto message) {
        this.message = message;
    }

    @Override
    public final String getKey() {
        return this.message.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.message.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new ViewCountEntityResolver(this.message.toBuilder());
    }
}
