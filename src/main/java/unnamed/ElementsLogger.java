/*
 * Logging contract with two families of level type: LogType for the verbose variants, and
 * ConfigMessage14 for the debug variants and logError. Each variant adds, in turn, a
 * CommandListener2 context, a Throwable and a OneofValueMessage after the level, and ends with a
 * message string and trailing arguments.
 */
package unnamed;

public interface ElementsLogger {
    void logVerbose(LogType level, String s, Object... args);

    void logDebug(ConfigMessage14 level, String s, Object... args);

    void logVerboseWithContext(LogType level, CommandListener2 conversionContext, String s, Object... args);

    void logDebugWithContext(ConfigMessage14 level, CommandListener2 conversionContext, String s, Object... args);

    void logError(ConfigMessage14 level, Throwable tr, String s, Object... args);

    void logVerboseWithThrowable(LogType level, CommandListener2 conversionContext, Throwable tr, String s, Object... args);

    void logDebugWithThrowable(ConfigMessage14 level, CommandListener2 conversionContext, Throwable tr, String s, Object... args);

    void logVerboseWithThrowableAndTag(LogType level, CommandListener2 conversionContext, Throwable tr, OneofValueMessage onItemListener, String s, Object... args);

    void logDebugWithThrowableAndTag(ConfigMessage14 level, CommandListener2 conversionContext, Throwable tr, OneofValueMessage onItemListener, String s, Object... args);
}
