package unnamed;

/**
 * A one-way conversion from one message or enum to another. Subclasses supply convert; callers
 * call apply. Every subclass passes 0 to the constructor: nulls are not handled here but reach
 * convert as they are.
 */
public abstract class BaseConverter {

    protected BaseConverter(int handleNullAutomatically) {
    }

    protected abstract Object convert(Object obj);

    public final Object apply(Object input) {
        return convert(input);
    }
}
