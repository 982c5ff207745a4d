package unnamed;

/**
 * Builds a value once, on the first get, and hands the same value out afterwards; subclasses say
 * how to build it.
 */
abstract class PatternOrSetFactory {
    private volatile Object value;

    public abstract Object create();

    public final Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = create();
                    value = result;
                }
            }
        }
        return result;
    }
}
