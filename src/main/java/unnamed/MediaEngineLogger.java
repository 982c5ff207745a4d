/*
 * Routes media-engine log calls to a local Flogger logger and LoggerContext and, once attach has
 * been called, to the client diagnostics held by MediaEngineLoggerManager.INSTANCE. On the client
 * path, log formats the message and fills in the manager's client and surface types on the
 * configured report. It then either hands an ErrorReport to the diagnostics' error reporter or
 * writes a surface-tagged line through LogUtil. An exception stored by recordError becomes the
 * cause of later log calls. All entry points synchronize on the instance, so attach, recordError
 * and log do not interleave on one logger.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.Locale;
import java.util.logging.Level;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaEngineLogger {
    /**
     * Passed as the cause to both sinks on each log call; recordError fills it and nothing in this
     * class clears it.
     */
    public Throwable exception;
    /**
     * Supplies the Flogger logger and an optional base report, both read on every log call.
     */
    final ClassLogger config;
    /**
     * Starts false and only attach sets it, to true, so once client forwarding is on it stays on
     * for this instance.
     */
    private boolean attached;
    /**
     * Fixed at construction; a DEBUG level turns log into a no-op.
     */
    private final LogLevel level;

    public MediaEngineLogger(ClassLogger config, LogLevel logLevel) {
        this.config = config;
        attached = false;
        level = logLevel;
    }

    /**
     * The client path formats eagerly with String.format under Locale.US, while the local sinks
     * receive the unformatted format and args.
     */
    public final void log(String format, Object... args) {
        synchronized (this) {
            MediaEngineLoggerManager manager = MediaEngineLoggerManager.INSTANCE;
            LogLevel logLevel = this.level;
            // DEBUG messages reach neither sink; every other level goes to the local logger and,
            // if attached, also to the client.
            if (logLevel != LogLevel.DEBUG) {
                ClassLogger config = this.config;
                Object report = config.report;
                if (this.attached) {
                    Throwable throwable = this.exception;
                    // isLoggerMissing warns each time it finds no client logger, so an attached
                    // logger emits that warning on every call until a client logger is set.
                    if (!manager.isLoggerMissing()) {
                        PlayerState clientType = manager.clientType;
                        SurfaceType surfaceType = manager.surfaceType;
                        // The report is rebuilt only when the manager knows a client or surface
                        // type; otherwise config.report is used as it is, possibly null.
                        if (clientType != null || surfaceType != null) {
                            GeneratedMessageLite.Builder messageBuilder;
                            // With no base report, enrichment starts from a Report built from its
                            // default instance.
                            if (report == null) {
                                messageBuilder = Report.DEFAULT_INSTANCE.newBuilderForType();
                            } else {
                                messageBuilder = ((ProtoMessage) report).toBuilder();
                            }
                            if (clientType != null) {
                                // A known revision already stored in the report wins; the
                                // manager's client type is written only when the stored number is
                                // unknown or unrecognized. For example, a report with an unknown
                                // revision and a manager client type gets its revision set to that
                                // type's number and format bit 1 set.
                                PlayerState currentClient = PlayerState.forNumber(((Report) BuilderAccess.instance(messageBuilder)).revision);
                                if ((currentClient == null ? PlayerState.MEDIA_ENGINE_CLIENT_UNKNOWN : currentClient)
                                        == PlayerState.MEDIA_ENGINE_CLIENT_UNKNOWN) {
                                    BuilderAccess.copyOnWrite(messageBuilder);
                                    Report instance = (Report) BuilderAccess.instance(messageBuilder);
                                    instance.revision = clientType.number;
                                    instance.format |= 1;
                                }
                            }
                            if (surfaceType != null) {
                                // Same rule for size, marking format bit 2.
                                SurfaceType currentSurface = SurfaceType.forNumber(((Report) BuilderAccess.instance(messageBuilder)).size);
                                if ((currentSurface == null ? SurfaceType.MEDIA_ENGINE_CLIENT_SURFACE_UNKNOWN : currentSurface)
                                        == SurfaceType.MEDIA_ENGINE_CLIENT_SURFACE_UNKNOWN) {
                                    BuilderAccess.copyOnWrite(messageBuilder);
                                    Report instance = (Report) BuilderAccess.instance(messageBuilder);
                                    instance.size = surfaceType.number;
                                    instance.format |= 2;
                                }
                            }
                            // The enriched Report replaces only the local variable; config.report
                            // keeps its earlier value for later calls.
                            report = (Report) messageBuilder.build();
                        }
                        ClientLogger clientLogger = manager.clientLogger;
                        clientLogger.getClass();
                        String message = String.format(Locale.US, format, args);
                        // Any level missing from ERROR_LEVELS falls back to ERROR_LEVEL_WARNING.
                        ErrorLevel errorLevel = (ErrorLevel) MediaEngineDiagnostics.ERROR_LEVELS.getOrDefault(logLevel, ErrorLevel.ERROR_LEVEL_WARNING);
                        // The client logger is cast to MediaEngineDiagnostics, so any other
                        // ClientLogger implementation fails here with ClassCastException.
                        ClientErrorListener reporter = ((MediaEngineDiagnostics) clientLogger).errorReporter;
                        // Without an error reporter the message goes to LogUtil as text; with one,
                        // it becomes a structured ErrorReport instead.
                        if (reporter == null) {
                            if (report != null) {
                                // Prefix the message with the tag of the reporting client surface.
                                SurfaceType reportSurface = SurfaceType.forNumber(((Report) report).size);
                                // The tag is chosen by SurfaceType ordinal, so reordering the
                                // enum's constants changes which tag a surface gets; ordinals
                                // outside 1 to 14 leave the message unchanged.
                                switch ((reportSurface == null ? SurfaceType.MEDIA_ENGINE_CLIENT_SURFACE_UNKNOWN : reportSurface).ordinal()) {
                                    case 1:
                                        message = "[ME_SURFACE_CAMERA]" + message;
                                        break;
                                    case 2:
                                        message = "[ME_SURFACE_EDITOR]" + message;
                                        break;
                                    case 3:
                                        message = "[ME_SURFACE_RECOMP]" + message;
                                        break;
                                    case 4:
                                        message = "[ME_SURFACE_EXPORT_SESSION]" + message;
                                        break;
                                    case 5:
                                        message = "[ME_SURFACE_UPLOAD_TRANSCODE]" + message;
                                        break;
                                    case 6:
                                        message = "[ME_SURFACE_AUDIO_UPLOAD_TRANSCODE]" + message;
                                        break;
                                    case 7:
                                        message = "[ME_SURFACE_CLIP_TRIM]" + message;
                                        break;
                                    case 8:
                                        message = "[ME_SURFACE_DENOISE]" + message;
                                        break;
                                    case 9:
                                        message = "[ME_SURFACE_MEDIAGEN]" + message;
                                        break;
                                    case 10:
                                        message = "[ME_SURFACE_LICENSED_MUSIC_TRANSMUX]" + message;
                                        break;
                                    case 11:
                                        message = "[ME_SURFACE_VIDEO_REVERSE]" + message;
                                        break;
                                    case 12:
                                        message = "[ME_SURFACE_IMPORT]" + message;
                                        break;
                                    case 13:
                                        message = "[ME_SURFACE_EDITOR_SAVE_TO_DEVICE]" + message;
                                        break;
                                    case 14:
                                        message = "[ME_SURFACE_AIM_PREPROCESS]" + message;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            LogCategory category = ((MediaEngineDiagnostics) clientLogger).logCategory;
                            LogPriority priority = (LogPriority) MediaEngineDiagnostics.LOG_PRIORITIES.get(errorLevel);
                            // Throws NullPointerException before anything is logged when
                            // errorLevel has no entry in LOG_PRIORITIES.
                            priority.getClass();
                            // A stored exception is logged as the cause.
                            if (throwable == null) {
                                LogUtil.log(priority, category, message);
                            } else {
                                LogUtil.logWithCause(priority, category, message, throwable);
                            }
                        } else {
                            ErrorReportBuilder reportBuilder = ErrorReport.builder();
                            reportBuilder.setLevel(errorLevel);
                            reportBuilder.setMessage(message);
                            // The event code is 138 only for ERROR_LEVEL_ERROR and 137 otherwise;
                            // for example, a level missing from ERROR_LEVELS becomes
                            // ERROR_LEVEL_WARNING and so gets 137.
                            reportBuilder.eventCode = errorLevel == ErrorLevel.ERROR_LEVEL_ERROR ? 138 : 137;
                            reportBuilder.componentCode = 41;
                            if (report != null) {
                                // clientInfo stays unset when there is no report; otherwise the
                                // report is converted through
                                // ClientInfoConverters.reportConverter.
                                reportBuilder.clientInfo = Optional.of((MediaEngineClientInfo) ClientInfoConverters.reportConverter.apply(report));
                            }
                            if (throwable != null) {
                                reportBuilder.setCause(throwable);
                            }
                            reporter.onLoggable(reportBuilder.build());
                        }
                    }
                }
                // The local sinks run whatever the attach state and whether or not a client logger
                // is set.
                Level level;
                // ERROR and SEVERE both map to java.util.logging SEVERE, WARNING maps to WARNING,
                // and INFO maps to INFO.
                switch (logLevel) {
                    // All five LogLevel constants have a case, so this branch is reached only if a
                    // constant is added without a mapping here.
                    default: {
                        throw new RuntimeException(null, null);
                    }
                    case SEVERE:
                    case ERROR: {
                        level = Level.SEVERE;
                        break;
                    }
                    case WARNING: {
                        level = Level.WARNING;
                        break;
                    }
                    case INFO:
                    case DEBUG: {
                        level = Level.INFO;
                    }
                }
                Throwable cause = this.exception;
                // Both branches write to LoggerContext with the same level, cause and arguments;
                // they differ only in whether the Flogger call carries the cause.
                if (cause == null) {
                    ((GoogleLogger.Api) ((GoogleLogger) config.logger).at(level)
                            .withInjectedLogSite("com/google/android/libraries/video/mediaengine/logging/Logger$Api", "log", 152,
                            "Logger.java")).logVarargs(format, args);
                    LoggerContext.write(level, this.exception, format, args);
                } else {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger) config.logger).at(level).withCause(cause))
                            .withInjectedLogSite("com/google/android/libraries/video/mediaengine/logging/Logger$Api", "log", 155,
                            "Logger.java")).logVarargs(format, args);
                    LoggerContext.write(level, this.exception, format, args);
                }
            }
        }
    }

    /**
     * Sends performance metrics only to the client diagnostics. It ignores the attach state, the
     * level and the stored exception, and does nothing when the manager has no client logger or
     * the diagnostics have no event-logger context.
     */
    public final void logPerformanceMetrics(PerformanceMetrics metrics) {
        synchronized (this) {
            MediaEngineLoggerManager manager = MediaEngineLoggerManager.INSTANCE;
            if (!manager.isLoggerMissing()) {
                ClientLogger logger = manager.clientLogger;
                logger.getClass();
                AbstractEventLogger eventLogger = ((MediaEngineDiagnostics) logger).context;
                if (eventLogger != null) {
                    // The legacy path creates an MDE_PLAYER_PERFORMANCE_METRICS event and stamps
                    // it with the dispatcher handle's creation time before registering it as a
                    // listener, so the start time is already set when the handle can call back.
                    if (eventLogger.legacyEnabled) {
                        AbstractLazyItem lazyItem = eventLogger.createEvent(metrics, EventKind.MDE_PLAYER_PERFORMANCE_METRICS);
                        DelayedEventHandle handle = lazyItem.policy.dispatcher;
                        lazyItem.startTime = handle.getCreatedTime();
                        handle.addListener(lazyItem);
                    } else {
                        // The non-legacy path wraps the metrics in a ClientErrorEvent, setting d
                        // to the metrics and b to 472, and logs it directly; null metrics throw
                        // NullPointerException only on this path.
                        ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder);
                        ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(builder);
                        metrics.getClass();
                        errorEvent.d = metrics;
                        errorEvent.b = 472;
                        eventLogger.logEvent((ClientErrorEvent) builder.build());
                    }
                }
            }
        }
    }

    public final synchronized void attach() {
        attached = true;
    }

    /**
     * Replaces any earlier stored exception with an IllegalStateException whose message is
     * formatted under Locale.US. It logs nothing itself and only supplies the cause for later log
     * calls.
     */
    public final synchronized void recordError(String format, Object... args) {
        this.exception = new IllegalStateException(String.format(Locale.US, format, args));
    }
}
