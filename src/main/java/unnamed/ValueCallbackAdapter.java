package unnamed;

public final class ValueCallbackAdapter extends ValueCallback3 {
    final ValueSource source;

    public ValueCallbackAdapter(ValueSource valueSource) {
        super();
        this.source = valueSource;
    }

    /**
     * Ignores frameInfo; every call asks the source for a fresh value.
     */
    @Override
    public final Object getValue(FrameInfo frameInfo) {
        return this.source.provide();
    }
}
