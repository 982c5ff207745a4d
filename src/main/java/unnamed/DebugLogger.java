/*
 * Base for debug loggers; getLogger picks an implementation by the running VM and gives it the
 * class's simple name.
 */
package unnamed;

public abstract class DebugLogger
{
    public static DebugLogger getLogger(final Class clazz) {
        // Dalvik gets AndroidDebugLogger; any other VM name gets a java.util.logging logger.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new AndroidDebugLogger(clazz.getSimpleName());
        }
        return new JavaUtilLogger(clazz.getSimpleName());
    }
    
    public abstract void debug(final String p0);
}
