/*
 * Holds two fixed lookup tables between log levels, error levels and severities, plus the logger,
 * category and error listener given to or set by the constructor.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public final class MediaEngineDiagnostics implements DiagnosticsReporter {
    public static final ImmutableMap errorLevelToSeverity;
    public static final ImmutableMap severityToErrorLevel;
    public final AbstractEventLogger context;
    public final LogCategory2 source;
    public final ClientErrorListener settings;

    static {
        LogLevel logLevel = LogLevel.WARNING;
        ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_WARNING;
        LogLevel logLevel2 = LogLevel.ERROR;
        ErrorLevel errorLevel2 = ErrorLevel.ERROR_LEVEL_ERROR;
        // LogLevel.ERROR and LogLevel.SEVERE both map to ERROR_LEVEL_ERROR, so SEVERE leads to
        // Severity.ERROR through the second map. A level absent from the map, for example INFO,
        // gives null from get.
        severityToErrorLevel = ImmutableMap.of(logLevel, errorLevel, logLevel2, errorLevel2, LogLevel.SEVERE, errorLevel2);
        errorLevelToSeverity = ImmutableMap.of(ErrorLevel.ERROR_LEVEL_WARNING, Severity.WARNING, ErrorLevel.ERROR_LEVEL_ERROR, Severity.ERROR);
    }

    public MediaEngineDiagnostics(AbstractEventLogger abstractEventLogger, ClientErrorListener clientErrorListener) {
        // The category is always media_engine and does not depend on the arguments.
        this.source = LogCategory2.media_engine;
        this.settings = clientErrorListener;
        this.context = abstractEventLogger;
    }
}
