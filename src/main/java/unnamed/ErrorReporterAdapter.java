/*
 * Passes error reports to ElementsLogger. The numeric level picks the log type, a missing
 * throwable is replaced by one carrying the message, and a "Component name" entry in map becomes
 * the label on the command listener.
 */
package unnamed;

import java.util.Map;

public final class ErrorReporterAdapter implements ErrorHandler {
    private final ElementsLogger reporter;

    public ErrorReporterAdapter(ElementsLogger elementsLogger) {
        this.reporter = elementsLogger;
    }

    @Override
    public final void report(int level, String message, Throwable throwable, Map map) {
        // Levels 2 and 3 log as internal errors and every other level logs as a warning. For
        // example, level 3 gives index 2, while levels 1 and 4 stay WARN.
        int levelIndex = level + (-1);
        LogType logType = LogType.LOG_LEVEL_WARN;
        if (levelIndex == 1 || levelIndex == 2) {
            logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        }
        ElementsLogger elementsLogger = this.reporter;
        CommandListener2 commandListener2 = CommandListener2.DEFAULT;
        if (throwable == null) {
            throwable = new RuntimeException(message);
        }
        if (map != null && map.containsKey("Component name")) {
            String componentName = (String) map.get("Component name");
            if (componentName != null) {
                ConversionContextBuilder builder = CommandListener2.builder();
                builder.label = new StringBuilder(componentName);
                commandListener2 = builder.build();
            }
        }
        elementsLogger.logVerboseWithThrowable(logType, commandListener2, throwable, "Error reporter: %s", message);
    }
}
