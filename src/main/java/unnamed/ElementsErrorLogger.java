/*
 * Reports Elements errors as ClientErrorLoggable events to an ErrorReporter3; the LogType
 * overloads go through ElementsLoggerUtils and the context-taking ConfigMessage14 overloads call
 * logInternal. logInternal copies a ConfigMessage14 into ElementsErrorMetadata, rejects a set log
 * message, and lets the context's tracking id win. The log type then decides the rest: deprecated
 * info entries are dropped, warnings are sampled unless debug mode is on, and set membership picks
 * the type code. In debug mode, repeats of one type and message are throttled through a
 * SessionController. A StatusProtoException may add a copied stack trace or parsed stack info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.base.Supplier;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.IntList;
import com.google.common.base.Strings;

public final class ElementsErrorLogger implements ElementsLogger {
    /**
     * Log types reported with type code 235 instead of the default 234.
     */
    private static final LogTypeSet ignoredLogTypes =
            LogTypeSet.of(
                    LogType.LOG_TYPE_INVALID_FIELD,
                    LogType.LOG_TYPE_MISSING_FIELD,
                    LogType.LOG_TYPE_UNKNOWN_EXTENSION,
                    LogType.LOG_TYPE_CONFIGURATION_ERROR,
                    LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR,
                    LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR);

    /**
     * Log types reported with type code 243.
     */
    private static final LogTypeSet warnOnlyLogTypes =
            LogTypeSet.of(
                    LogType.ERROR_TYPE_UNKNOWN,
                    LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR,
                    LogType.LOG_LEVEL_WARN);

    private final ErrorReporter3 sink;
    /**
     * sampleRate thins warning-level reports; stackSampleRate picks how a StatusProtoException's
     * stack is attached. See shouldSample for which way each draw goes.
     */
    private final float sampleRate, stackSampleRate;
    private final Random random;
    private final boolean attachStackTraces, debugMode;
    private final Supplier flagSupplier;
    private final Lazy experiments;

    public ElementsErrorLogger(
            ErrorReporter3 sink,
            float sampleRate,
            boolean attachStackTraces,
            float stackSampleRate,
            Supplier flagSupplier,
            com.google.common.base.Optional debugMode,
            Lazy experiments) {
        this.sink = sink;
        this.sampleRate = sampleRate;
        this.random = new Random();
        this.attachStackTraces = attachStackTraces;
        this.stackSampleRate = stackSampleRate;
        this.flagSupplier = flagSupplier;
        // Debug mode is off when the Optional is absent; when it is on, warnings are never sampled
        // out and repeats are throttled through SessionController.
        this.debugMode = (Boolean) debugMode.or(Boolean.FALSE);
        this.experiments = experiments;
    }

    /**
     * Returns true when a uniform draw in [0, 1) is at least rate. In logInternal, true drops a
     * warning, and in the stack path it chooses the plain exception copy. With rate 0.2, a draw of
     * 0.1 gives false (the report is kept) and a draw of 0.7 gives true, so about 20% are kept. A
     * rate of 1.0 never returns true, and a rate of 0 always does.
     */
    private final boolean shouldSample(float rate) {
        return rate <= this.random.nextFloat();
    }

    @Override
    public final void logVerbose(LogType logType, String format, Object... args) {
        ElementsLoggerUtils.logWithTag(this, logType, format, args);
    }

    @Override
    public final void logDebug(ConfigMessage14 config, String format, Object... args) {
        ElementsLoggerUtils.logWithFrame(this, config, format, args);
    }

    @Override
    public final void logVerboseWithContext(LogType logType, CommandListener2 context, String format, Object... args) {
        ElementsLoggerUtils.logWithEvent(this, logType, context, null, null, format, args);
    }

    @Override
    public final void logDebugWithContext(ConfigMessage14 config, CommandListener2 context, String format, Object... args) {
        logInternal(config, context, null, null, format, args);
    }

    @Override
    public final void logError(ConfigMessage14 config, Throwable throwable, String format, Object... args) {
        ElementsLoggerUtils.logWithFrameAndError(this, config, throwable, format, args);
    }

    @Override
    public final void logVerboseWithThrowable(LogType logType, CommandListener2 context, Throwable throwable, String format, Object... args) {
        ElementsLoggerUtils.logWithEvent(this, logType, context, throwable, null, format, args);
    }

    @Override
    public final void logDebugWithThrowable(ConfigMessage14 config, CommandListener2 context, Throwable throwable, String format, Object... args) {
        logInternal(config, context, throwable, null, format, args);
    }

    @Override
    public final void logVerboseWithThrowableAndTag(LogType logType, CommandListener2 context, Throwable throwable, OneofValueMessage tag, String format, Object... args) {
        ElementsLoggerUtils.logWithEvent(this, logType, context, throwable, tag, format, args);
    }

    @Override
    public final void logDebugWithThrowableAndTag(
            ConfigMessage14 config,
            CommandListener2 context,
            Throwable throwable,
            OneofValueMessage tag,
            String format,
            Object... args) {
        logInternal(config, context, throwable, tag, format, args);
    }

    @Override
    public final void logInternal(
            ConfigMessage14 config,
            CommandListener2 context,
            Throwable throwable,
            OneofValueMessage tag,
            String format,
            Object... args) {
        // Copies each field whose bit is set in config.b into the same presence bit of the new
        // metadata; for example b = 17 (bits 1 and 16) copies only errorCode and lineNumber.
        ElementsErrorMetadataBuilder builder = ElementsErrorMetadata.DEFAULT_INSTANCE.newBuilderForType();
        if ((config.b & 1) != 0) {
            int code = config.errorCode;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 1;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).errorCode = code;
        }
        if ((config.b & 2) != 0) {
            LogType logType = LogType.forNumber(config.logType);
            // Unknown numeric log types become ERROR_TYPE_UNKNOWN, here and in every later lookup
            // in this method.
            if (logType == null) logType = LogType.ERROR_TYPE_UNKNOWN;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 2;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).logType = logType.value;
        }
        if ((config.b & 4) != 0) {
            String e = config.logMessage;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 4;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).logMessage = e;
        }
        if ((config.b & 8) != 0) {
            String f = config.trackingId;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 8;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).trackingId = f;
        }
        if ((config.b & 16) != 0) {
            int g = config.lineNumber;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 16;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).lineNumber = g;
        }
        // The element path is copied whatever config.b holds, after the builder's list has been
        // made modifiable.
        IntList path = config.elementPath;
        BuilderAccess.copyOnWrite(builder);
        IntList anotherId = ((ElementsErrorMetadata) BuilderAccess.instance(builder)).elementPath;
        if (!anotherId.isModifiable()) {
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).elementPath = MessageAccess.mutableCopy(anotherId);
        }
        MessageAccess.addAll(path, ((ElementsErrorMetadata) BuilderAccess.instance(builder)).elementPath);

        if ((config.b & 32) != 0) {
            String i = config.templateId;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 32;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).templateId = i;
        }
        if ((config.b & 64) != 0) {
            // Submessages are converted through the ConverterSet mappers, using the default
            // instance when the field is null.
            Object converted = ConverterSet.errorContextMapper.apply(config.errorContext == null ? ErrorContext.DEFAULT_INSTANCE : config.errorContext);
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).errorContext = (ErrorContextMetadata) converted;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 64;
        }
        if ((config.b & 128) != 0) {
            Object converted = ConverterSet.itemDetailsMapper.apply(config.itemDetails == null ? ItemViewHolder2.DEFAULT_INSTANCE : config.itemDetails);
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).itemDetails = (NamedKind) converted;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 128;
        }
        if ((config.b & 256) != 0) {
            String l = config.sourceId;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 256;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).sourceId = l;
        }
        if ((config.b & 512) != 0) {
            int m = config.columnNumber;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 512;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).columnNumber = m;
        }
        if ((config.b & 1024) != 0) {
            Object converted = ConverterSet.labelDetailsMapper.apply(config.labelDetails == null ? ItemViewHolder3.DEFAULT_INSTANCE : config.labelDetails);
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).labelDetails = (LabeledEntry2) converted;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 1024;
        }
        if ((config.b & 2048) != 0) {
            String o = config.debugData;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 2048;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).debugData = o;
        }
        if ((config.b & 4096) != 0) {
            float p = config.samplingRate;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 4096;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).samplingRate = p;
        }
        if ((config.b & 8192) != 0) {
            int q = config.retryCount;
            BuilderAccess.copyOnWrite(builder);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).presenceBits |= 8192;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder)).retryCount = q;
        }


        ElementsErrorMetadata metadata = (ElementsErrorMetadata) builder.build();
        String suffix = ComponentUtils.describe(tag);
        // Bit 4 was copied straight from config, so any config carrying a log message fails here;
        // for example b = 5 throws.
        if ((metadata.presenceBits & 4) != 0) {
            throw new IllegalArgumentException(
                    "`ClientError.error_metadata.elements_error_metadata.log_message` should not be set. "
                            + "Use the top-level ClientError.log_message.message proto message instead.");
        }

        // A non-empty tracking id from the context replaces any copied from config; context is
        // dereferenced, so it must be non-null.
        String trackingId = context.getTrackingId("");
        if (!Strings.isNullOrEmpty(trackingId)) {
            ElementsErrorMetadataBuilder builder2 = metadata.toBuilder();
            BuilderAccess.copyOnWrite(builder2);
            ((ElementsErrorMetadata) BuilderAccess.instance(builder2)).presenceBits |= 8;
            ((ElementsErrorMetadata) BuilderAccess.instance(builder2)).trackingId = trackingId;
            metadata = (ElementsErrorMetadata) builder2.build();
        }

        LogType logType2 = LogType.forNumber(metadata.logType);
        if (logType2 == null) logType2 = LogType.ERROR_TYPE_UNKNOWN;
        // LOG_LEVEL_INFO_DEPRECATED entries are dropped without any report.
        if (!logType2.equals(LogType.LOG_LEVEL_INFO_DEPRECATED)) {
            ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_ERROR;
            LogType logType3 = LogType.forNumber(metadata.logType);
            if (logType3 == null) logType3 = LogType.ERROR_TYPE_UNKNOWN;
            // LOG_LEVEL_WARN and LOG_TYPE_RESOURCE_WARNING always count as warnings, and
            // LOG_TYPE_INTERNAL_DEBUG_WARNING does only when an experiment flag is on. Everything
            // else stays at error level and skips sampling.
            if (logType3.equals(LogType.LOG_LEVEL_WARN) ||
                    (LogType.forNumber(metadata.logType) ==
                            null ? LogType.ERROR_TYPE_UNKNOWN : LogType.forNumber(metadata.logType)).equals(LogType.LOG_TYPE_RESOURCE_WARNING) ||
                    (((ExperimentFlags) this.experiments.get()).getBooleanFlag(45790234L, false)
                            && (
                            LogType.forNumber(metadata.logType) == null ? LogType.ERROR_TYPE_UNKNOWN : LogType.forNumber(metadata.logType)
                    ).equals(LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING))) {
                errorLevel = ErrorLevel.ERROR_LEVEL_WARNING;
                // Warnings are sampled unless debug mode is on.
                if (!this.debugMode && shouldSample(this.sampleRate)) {
                    return;
                }
            }
            // The type code defaults to 234 and becomes 235 or 243 by set membership; a type in
            // neither set keeps 234.
            int errorCode = 234;
            if (ignoredLogTypes.contains(LogType.forNumber(metadata.logType) == null ? LogType.ERROR_TYPE_UNKNOWN : LogType.forNumber(metadata.logType))) {
                errorCode = 235;
            } else if (warnOnlyLogTypes.contains(LogType.forNumber(metadata.logType) == null ? LogType.ERROR_TYPE_UNKNOWN : LogType.forNumber(metadata.logType))) {
                errorCode = 243;
            }

            LogType logTypeV = LogType.forNumber(metadata.logType);
            if (logTypeV == null) logTypeV = LogType.ERROR_TYPE_UNKNOWN;
            // For example, LOG_TYPE_MISSING_FIELD becomes log-type-missing-field, which keys the
            // docs pointer in the reported message.
            String errorType = logTypeV.name().toLowerCase(Locale.ENGLISH).replace('_', '-');
            // Formatting happens before throttling, so a format string that does not match args
            // throws even for a repeat that would be suppressed.
            String errorMessage = String.format(format, args);

            // flagSupplier must be a PresentSupplier holding a Lazy SessionController, whose
            // entries are filtered to those matching this log type and message.
            if (this.debugMode) {
                SessionController sessionController =
                        (SessionController) ((Lazy) ((PresentSupplier) this.flagSupplier).value).get();
                LogType logType = LogType.forNumber(metadata.logType);
                if (logType == null) logType = LogType.ERROR_TYPE_UNKNOWN;
                List existingErrors = (List) ((Collection) sessionController.entries).stream()
                        .filter(new MatchPredicate(logType, errorMessage, 14))
                        .collect(Collectors.toCollection(new CollectionFactory(17)));
                if (!existingErrors.isEmpty()) {
                    for (ScrollStats stats : (List<ScrollStats>) existingErrors) {
                        DedupeRule config2 = (DedupeRule) stats.config;
                        long maxAge = config2.maxAge;
                        // A matching entry counts only while maxAge is non-positive or its age in
                        // seconds is within maxAge.
                        if (maxAge <= 0 || ((Clock5) sessionController.clock).getMillis() / 1000 - stats.timestamp <= maxAge) {
                            long count = ((AtomicLong) stats.counter).incrementAndGet();
                            int dedupeCount = config2.interval;
                            if (dedupeCount > 1) {
                                // With an interval n above 1, only counts 1, n+1, 2n+1 and so on
                                // are reported: for n = 3, counts 1, 4 and 7 go through and 2, 3,
                                // 5 and 6 return early. An interval of at most 1 moves on to the
                                // next matching entry.
                                if (count % dedupeCount == 1) {
                                    break;
                                }
                                return;
                            }
                        }
                    }
                }
            }

            // The message joins the formatted text, a docs pointer keyed by errorType, and the
            // description of tag.
            String fullMessage = String.format("%s Please consult docs.example/elements-error#%s for the next steps. %s", errorMessage, errorType, suffix);
            ErrorBuilder2 eventBuilder = ClientErrorLoggable.builder();
            eventBuilder.setLevel(errorLevel);
            // The category is fixed; type carries the code chosen above, and the metadata travels
            // with the event.
            eventBuilder.category = 5;
            eventBuilder.type = errorCode;
            eventBuilder.setMessage(fullMessage);
            eventBuilder.elementsErrorMetadata = Optional.of(metadata);

            if (throwable != null) {
                // Only a StatusProtoException with stack attachment enabled is handled specially;
                // any other throwable is attached as it is.
                if (this.attachStackTraces && throwable instanceof StatusProtoException) {
                    StatusProtoException exception = (StatusProtoException) throwable;
                    // When shouldSample returns true, a new exception is attached that carries the
                    // original message and stack trace.
                    if (shouldSample(this.stackSampleRate)) {
                        ErrorCodeException4 stackException = new ErrorCodeException4(exception.getMessage());
                        stackException.setStackTrace(exception.getStackTrace());
                        eventBuilder.setThrowable(stackException);
                    } else {
                        // Otherwise the stack-info extension is read from the status details,
                        // using default details when they are absent, then reserialized and parsed
                        // as MultiLanguageStackInfo. A parse failure is rethrown as
                        // IllegalArgumentException.
                        MultiLanguageStackInfoBuilder stackBuilder = exception.getStatus().details;
                        if (stackBuilder == null) {
                            stackBuilder = LegacyMessage.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension stackExtension = ExtensionAccess.checkIsLite(GeneratedExtension.stackInfo);
                        ExtensionAccess.verifyExtensionContainingType(stackBuilder, stackExtension);
                        Object stackInfo = ExtensionAccess.getField(stackBuilder, stackExtension);
                        ActionPayload stackData = (GeneratedExtension) (stackInfo == null ?
                                stackExtension.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(stackExtension, stackInfo));
                        try {
                            byte[] stackBytes = stackData.toByteArray();
                            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                            ClientErrorOuterClass$MultiLanguageStackInfo stack = (ClientErrorOuterClass$MultiLanguageStackInfo)
                                    MessageAccess.parseFrom(
                                            ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE,
                                            stackBytes,
                                            registry);
                            eventBuilder.setStackInfo(stack);
                        } catch (InvalidProtocolBufferException parseException) {
                            throw new IllegalArgumentException("Unable to convert ElementsStatusException payload to MultiLanguageStackInfo", parseException);
                        }
                    }
                } else {
                    eventBuilder.setThrowable(throwable);
                }
            }
            // Reaching here means the entry passed the level, sampling and throttling checks.
            this.sink.report(eventBuilder.build());
        }
    }
}
