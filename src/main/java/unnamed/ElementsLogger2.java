/*
 * Logging contract for render messages and two fixed failure cases, with shared no-op and Logcat
 * instances.
 */
package unnamed;

public interface ElementsLogger2 {
	final ElementsLogger2 NO_OP = new NoOpLogger();
	final ElementsLogger2 LOGCAT = new LogcatLogger();
	void log(LogType type, String message);
	void logMissingServices(String message, Throwable th);
	void logWithCause(LogType type, String s, Throwable cause);

	void logCopyFailed();
}
