/*
 * Holder of one shared static logger; the private constructor blocks instances.
 */
package unnamed;

public final class Logs2 {
    public static final ClassLogger LOG;

    private Logs2() {
    }

    static {
        LOG = new ClassLogger("qwi");
    }
}
