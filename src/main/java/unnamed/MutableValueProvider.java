package unnamed;

/**
 * get returns the current public field, so later writes to value are visible.
 */
public final class MutableValueProvider implements Provider5 {
    public Object value;

    public MutableValueProvider(Object object) {
        value = object;
    }

    @Override
    public final Object get() {
        return value;
    }
}
