package unnamed;

/**
 * The input is ignored; the result is always a new empty message.
 */
final class EmptyMessageConverter3 extends BaseConverter {
    @Override
    protected final Object convert(Object emptyMessageInput) {
        return (EmptyMessage2) EmptyMessage2.DEFAULT_INSTANCE.newBuilderForType().build();
    }

    public EmptyMessageConverter3() {
        super(0);
    }
}
