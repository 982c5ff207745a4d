package unnamed;

/**
 * Holds only a class-keyed log tag; the private constructor blocks instances.
 */
final class LogHolder2 {
    public static final TagHolder3 LOG = TagHolder3.forClass(LogHolder2.class);

    private LogHolder2() {
    }
}
