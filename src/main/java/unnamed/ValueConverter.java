package unnamed;

/**
 * A one-way mapping from one value (an enum or message) to another. Subclasses supply doForward;
 * callers call convert. The int constructor's argument is ignored: nulls are not handled here but
 * reach doForward as they are.
 */
public abstract class ValueConverter {

    protected ValueConverter() {
    }

    protected ValueConverter(int handleNullAutomatically) {
    }

    protected abstract Object doForward(Object value);

    public final Object convert(Object value) {
        return doForward(value);
    }
}
