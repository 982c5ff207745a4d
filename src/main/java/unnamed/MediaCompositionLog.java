/*
 * Holds the shared ClassLogger that CompositionProcessor uses for its composition dump and
 * warnings; it cannot be instantiated.
 */
package unnamed;

public final class MediaCompositionLog {
    public static final ClassLogger LOG = new ClassLogger("qsx");

    private MediaCompositionLog() {
    }
}
