/*
 * Logger that discards every call; ElementsLogger2.NO_OP is an instance of it.
 */
package unnamed;

public final class NoOpLogger implements ElementsLogger2 {

    @Override
    public void log(LogType type, String message) {}

    @Override
    public void logMissingServices(String message, Throwable th) {}

    @Override
    public void logWithCause(LogType type, String s, Throwable cause) {}

    @Override
    public void logCopyFailed()  {}

}
