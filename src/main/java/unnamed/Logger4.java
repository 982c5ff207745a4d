/*
 * Logging interface with debug and error levels, plus a shared default implementation.
 */
package unnamed;

public interface Logger4 {
    Logger4 DEFAULT = new DefaultLogger();
    void logDebug(String str, String str2, Throwable th);
    void logError(String str, String str2, Throwable th);
}
