/*
 * Non-instantiable holder of a class-scoped logger for this class.
 */
package unnamed;

final class LogHolder2 {
    public static final ClassLogger LOG = ClassLogger.forClass(LogHolder2.class);

    private LogHolder2() {
    }
}
