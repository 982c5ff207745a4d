package unnamed;

/** Class names for debug strings. */
final class ClassNameUtil {
    private ClassNameUtil() {
    }

    /** The class's simple name, as written in its source. */
    static String simpleNameOf(Class cls) {
        return cls.getSimpleName();
    }
}
