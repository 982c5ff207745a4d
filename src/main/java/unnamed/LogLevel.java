/*
 * Five severity levels; MediaEngineLogger.log drops DEBUG messages entirely.
 */
package unnamed;

public enum LogLevel {
    INFO,
    DEBUG,
    WARNING,
    ERROR,
    SEVERE;

    LogLevel() {
    }
}
