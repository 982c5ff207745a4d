/*
 * Ignores its input and returns an empty EmptyMessage4 built from the default instance's builder.
 */
package unnamed;

final class PayloadBConverter extends BaseConverter {
    @Override
    protected final Object convert(Object payload) {
        return (EmptyMessage4) EmptyMessage4.DEFAULT_INSTANCE.newBuilderForType().build();
    }

    public PayloadBConverter() {
        super(0);
    }
}
