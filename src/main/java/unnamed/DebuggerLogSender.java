/*
 * Forwards log calls to a DebuggerClient as serialized LogRecord protos when the feature flag is
 * on. Every context and throwable variant funnels into logVerboseWithThrowableAndTag, and the
 * debug variants first map their LogConfig level to a LogType. The plain logVerbose, logDebug and
 * logError calls hand off to GeometryUtils instead. One record is sent per throwable in a cause
 * chain, each built from message, level, timestamp and, when present, stack frames.
 */
package unnamed;
import com.google.protobuf.Timestamp;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Log sender to pipe elements logs to the debugger
 */
public final class DebuggerLogSender implements ElementsLogger {
  private final DebuggerClient debuggerClient;

  public DebuggerLogSender(
      FlagSource featureFlags, InstanceProvider debuggerClientProvider) {
    // The flag is read with Boolean.FALSE passed in. When it yields true,
    // DebuggerSupport.ensureLoaded runs before the client is taken from the provider; otherwise
    // debuggerClient stays null and logVerboseWithThrowableAndTag returns at once.
    if ((Boolean) featureFlags.getValue(Boolean.FALSE)) {
      DebuggerSupport.ensureLoaded();
      this.debuggerClient = (DebuggerClient) debuggerClientProvider.get();
    } else {
      this.debuggerClient = null;
    }
  }

  @Override
  public void logVerbose(
      LogType level,
      String msg,
      Object... params) {
    GeometryUtils.logWithTag(this, level, msg, params);
  }

  @Override
  public void logDebug(
      LogConfig config,
      String msg,
      Object... params) {
    GeometryUtils.logWithFrame(this, config, msg, params);
  }

  @Override
  public void logVerboseWithContext(
      LogType level,
      LogContext commandListener,
      String msg,
      Object... params) {
    logVerboseWithThrowableAndTag(level, commandListener, null, null, msg, params);
  }

  @Override
  public void logDebugWithContext(
      LogConfig config,
      LogContext commandListener,
      String msg,
      Object... params) {
    logDebugWithThrowableAndTag(config, commandListener, null, null, msg, params);
  }

  @Override
  public void logError(LogConfig config, Throwable t, String msg, Object... params) {
    GeometryUtils.logWithFrameAndError(this, config, t, msg, params);
  }

  @Override
  public void logVerboseWithThrowable(
      LogType level,
      LogContext commandListener,
      Throwable t,
      String msg,
      Object... params) {
    logVerboseWithThrowableAndTag(level, commandListener, t, null, msg, params);
  }

  @Override
  public void logDebugWithThrowable(
      LogConfig config,
      LogContext commandListener,
      Throwable t,
      String msg,
      Object... params) {
    logDebugWithThrowableAndTag(config, commandListener, t, null, msg, params);
  }

  @Override
  public void logVerboseWithThrowableAndTag(
      LogType level,
      LogContext commandListener,
      Throwable t,
      OneofValueMessage errorAttribution,
      String msg,
      Object... params) {
    // A null client means the flag was off at construction, so no record is built or sent.
    if (debuggerClient == null) {
      return;
    }

    long timestamp = System.currentTimeMillis();
    // Formatting happens before anything is sent, so a bad format string or an argument mismatch
    // throws here and no record goes out.
    String formattedMsg = String.format(msg, params);
    String formattedErrorAttribution = ComponentUtils.describeErrorAttribution(errorAttribution);
    // Epoch milliseconds are split into whole seconds and a nanosecond remainder; for example,
    // 5250 ms gives seconds 5 and nanos 250 * 1000000 = 250000000.
    GeneratedMessageLite.Builder timestampBuilder = Timestamp.getDefaultInstance().newBuilderForType();
    // A copyOnWrite precedes each direct field write so that the builder's instance is not shared
    // with a message already built.
    BuilderAccess.copyOnWrite(timestampBuilder);
    ((Timestamp.Builder) timestampBuilder).setSeconds((long) (timestamp / 1000L));
    BuilderAccess.copyOnWrite(timestampBuilder);
    ((Timestamp.Builder) timestampBuilder).setNanos((int) ((timestamp % 1000L) * 1000000L));
    Timestamp timestampMessage = (Timestamp) timestampBuilder.build();
    // WARN maps to 3 and every other LogType, including ERROR_TYPE_UNKNOWN, maps to 4. The stored
    // level_ is one less, so it is either 2 or 3.
    int logLevel = level == LogType.LOG_LEVEL_WARN ? 3 : 4;
    
    GeneratedMessageLite.Builder recordBuilder = LogRecord.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(recordBuilder);
    LogRecord levelRecord = (LogRecord) BuilderAccess.instance(recordBuilder);
    levelRecord.level_ = logLevel - 1;
    // Each has-bit is set next to its field so the field counts as present when serialized: 4 is
    // the level, 8 the level name, 1 the message, 2 the timestamp and 16 the stack trace.
    levelRecord.bitField0_ |= 4;
    String logLevelName = level.name();
    BuilderAccess.copyOnWrite(recordBuilder);
    LogRecord nameRecord = (LogRecord) BuilderAccess.instance(recordBuilder);
    nameRecord.bitField0_ |= 8;
    nameRecord.levelName_ = logLevelName;
    // The attribution text comes first, followed by the formatted message.
    String combinedMessage = SharedHelpers.concatStringByte(formattedErrorAttribution, (byte) 32, formattedMsg);
    BuilderAccess.copyOnWrite(recordBuilder);
    LogRecord messageRecord = (LogRecord) BuilderAccess.instance(recordBuilder);
    messageRecord.bitField0_ |= 1;
    messageRecord.message_ = combinedMessage;
    BuilderAccess.copyOnWrite(recordBuilder);
    LogRecord timestampRecord = (LogRecord) BuilderAccess.instance(recordBuilder);
    // getClass throws NullPointerException on a null timestamp before the field is assigned.
    timestampMessage.getClass();
    timestampRecord.timestamp_ = timestampMessage;
    timestampRecord.bitField0_ |= 2;

    // Append the throwable data. formatted message will be shown for the main error message. For
    // nested errors we will log multiple log records, each containing only their own throwable (not
    // linked in any way to the formatted message)
    if (t != null) {
      // This replaces the message set above. It keeps the formatted message and the attribution
      // and adds the throwable's toString on a new line.
      String throwableMessage = formattedMsg + " " + formattedErrorAttribution + "\n" + t.toString();
      BuilderAccess.copyOnWrite(recordBuilder);
      LogRecord throwableRecord = (LogRecord) BuilderAccess.instance(recordBuilder);
      throwableRecord.bitField0_ |= 1;
      throwableRecord.message_ = throwableMessage;

      GeneratedMessageLite.Builder traceBuilder = StackTraceList.DEFAULT_INSTANCE.newBuilderForType();
      // Each stack element becomes one frame named Class.method. The line number is added only
      // when it is non-negative, and the file name only when it is known.
      for (StackTraceElement element : t.getStackTrace()) {
        GeneratedMessageLite.Builder frameBuilder = StackFrame.DEFAULT_INSTANCE.newBuilderForType();
        String elementMessage = element.getClassName() + "." + element.getMethodName();
        BuilderAccess.copyOnWrite(frameBuilder);
        StackFrame methodFrame = (StackFrame) BuilderAccess.instance(frameBuilder);
        methodFrame.bitField0_ |= 1;
        methodFrame.method_ = elementMessage;
        int lineNumber = element.getLineNumber();
        if (lineNumber >= 0) {
          BuilderAccess.copyOnWrite(frameBuilder);
          StackFrame lineFrame = (StackFrame) BuilderAccess.instance(frameBuilder);
          lineFrame.bitField0_ |= 4;
          lineFrame.lineNumber_ = lineNumber;
        }
        String fileName = element.getFileName();
        if (fileName != null) {
          BuilderAccess.copyOnWrite(frameBuilder);
          StackFrame fileFrame = (StackFrame) BuilderAccess.instance(frameBuilder);
          fileFrame.bitField0_ |= 2;
          fileFrame.fileName_ = fileName;
        }
        StackFrame stackFrame = (StackFrame) frameBuilder.build();

        BuilderAccess.copyOnWrite(traceBuilder);
        StackTraceList stackTraceList = (StackTraceList) BuilderAccess.instance(traceBuilder);
        stackFrame.getClass();
        ProtobufList<StackFrame> frames = stackTraceList.frames_;
        // The list in a fresh message may be unmodifiable, so it is swapped for a mutable copy
        // before the add.
        if (!frames.isModifiable()) {
          stackTraceList.frames_ = MessageAccess.mutableCopy(frames);
        }
        stackTraceList.frames_.add(stackFrame);
      }

      StackTraceList stackTraceList = (StackTraceList) traceBuilder.build();
      BuilderAccess.copyOnWrite(recordBuilder);
      LogRecord traceRecord = (LogRecord) BuilderAccess.instance(recordBuilder);
      stackTraceList.getClass();
      traceRecord.stackTrace_ = stackTraceList;
      traceRecord.bitField0_ |= 16;
    }

    // The record is sent before the cause is visited, so records arrive with the outermost
    // throwable first.
    byte[] bytes = ((LogRecord) recordBuilder.build()).toByteArray();
    debuggerClient.sendLog(bytes);
    
    // The recursion passes "Caused by:" with no params and the same level and attribution, which
    // gives one separate record per link in the cause chain.
    if (t != null && t.getCause() != null) {
      // Also log the nested error.
      logVerboseWithThrowableAndTag(level, commandListener, t.getCause(), errorAttribution, "Caused by:");
    }
  }

  @Override
  public void logDebugWithThrowableAndTag(
      LogConfig config,
      LogContext commandListener,
      Throwable t,
      OneofValueMessage errorAttribution,
      String msg,
      Object... params) {
    // Numbers that LogType does not know fall back to ERROR_TYPE_UNKNOWN, which the level mapping
    // then treats like any non-WARN level.
    LogType level = LogType.forNumber(config.level_);
    if (level == null) {
      level = LogType.ERROR_TYPE_UNKNOWN;
    }
    logVerboseWithThrowableAndTag(level, commandListener, t, errorAttribution, msg, params);
  }
}
