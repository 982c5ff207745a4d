package unnamed;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Log sender to pipe elements logs to the debugger
 */
public final class DebuggerLogSender implements ElementsLogger {
  private final DebuggerClient debuggerClient;

  /**
   * The client is fetched only when the flag is on, and the flag defaults to false. Otherwise
   * debuggerClient stays null and every log call below returns without sending anything.
   */
  public DebuggerLogSender(
      FlagSource featureFlags, InstanceProvider debuggerClientProvider) {
    if ((Boolean) featureFlags.getValue(Boolean.FALSE)) {
      // This runs before the provider is asked for the client.
      DebuggerSupport.ensureLoaded();
      this.debuggerClient = (DebuggerClient) debuggerClientProvider.get();
    } else {
      this.debuggerClient = null;
    }
  }

  @Override
  public void logVerbose(
      LogLevel level,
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
      LogLevel level,
      LogContext commandListener,
      String msg,
      Object... params) {
    // The context-only variants forward a null throwable and a null attribution, so they produce a
    // single record with no stack trace.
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
      LogLevel level,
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
      LogLevel level,
      LogContext commandListener,
      Throwable t,
      OneofValueMessage errorAttribution,
      String msg,
      Object... params) {
    // A null client means the flag was off. Nothing is formatted or built in that case.
    if (debuggerClient == null) {
      return;
    }

    long timestamp = System.currentTimeMillis();
    // Nothing here catches format errors, so a format string that does not match params throws to
    // the caller.
    String formattedMsg = String.format(msg, params);
    String formattedErrorAttribution = ComponentUtils.describeErrorAttribution(errorAttribution);
    GeneratedMessageLite.Builder timestampBuilder = Amount.DEFAULT_INSTANCE.createBuilder();
    // Splits epoch milliseconds into seconds and nanos. For example, 12345 ms gives seconds 12 and
    // nanos 345 * 1000000 = 345000000.
    timestampBuilder.copyOnWrite();
    ((Amount) timestampBuilder.instance).seconds_ = (long) (timestamp / 1000L);
    timestampBuilder.copyOnWrite();
    ((Amount) timestampBuilder.instance).nanos_ = (int) ((timestamp % 1000L) * 1000000L);
    Amount timestampMessage = (Amount) timestampBuilder.build();
    // WARN maps to 3 and every other level maps to 4. The stored value is one less, so 2 or 3.
    int logLevel = level == LogLevel.LOG_LEVEL_WARN ? 3 : 4;
    
    GeneratedMessageLite.Builder recordBuilder = LogRecord.DEFAULT_INSTANCE.createBuilder();
    recordBuilder.copyOnWrite();
    LogRecord levelRecord = (LogRecord) recordBuilder.instance;
    levelRecord.level_ = logLevel - 1;
    levelRecord.bitField0_ |= 4;
    String logLevelName = level.name();
    recordBuilder.copyOnWrite();
    LogRecord nameRecord = (LogRecord) recordBuilder.instance;
    nameRecord.bitField0_ |= 8;
    nameRecord.levelName_ = logLevelName;
    // The main message is the attribution first, then the formatted message, joined by a single
    // separator byte.
    String combinedMessage = SharedHelpers.concatStringByte(formattedErrorAttribution, (byte) 32, formattedMsg);
    recordBuilder.copyOnWrite();
    LogRecord messageRecord = (LogRecord) recordBuilder.instance;
    messageRecord.bitField0_ |= 1;
    messageRecord.message_ = combinedMessage;
    recordBuilder.copyOnWrite();
    LogRecord timestampRecord = (LogRecord) recordBuilder.instance;
    timestampMessage.getClass();
    timestampRecord.timestamp_ = timestampMessage;
    timestampRecord.bitField0_ |= 2;

    // Append the throwable data. formatted message will be shown for the main error message. For
    // nested errors we will log multiple log records, each containing only their own throwable (not
    // linked in any way to the formatted message)
    if (t != null) {
      // This overwrites the message set above. With a throwable the order is formatted message,
      // attribution, then the throwable's toString on a new line.
      String throwableMessage = formattedMsg + " " + formattedErrorAttribution + "\n" + t.toString();
      recordBuilder.copyOnWrite();
      LogRecord throwableRecord = (LogRecord) recordBuilder.instance;
      throwableRecord.bitField0_ |= 1;
      throwableRecord.message_ = throwableMessage;

      GeneratedMessageLite.Builder traceBuilder = StackTraceList.DEFAULT_INSTANCE.createBuilder();
      for (StackTraceElement element : t.getStackTrace()) {
        GeneratedMessageLite.Builder frameBuilder = StackFrame.DEFAULT_INSTANCE.createBuilder();
        String elementMessage = element.getClassName() + "." + element.getMethodName();
        frameBuilder.copyOnWrite();
        StackFrame methodFrame = (StackFrame) frameBuilder.instance;
        methodFrame.bitField0_ |= 1;
        methodFrame.method_ = elementMessage;
        int lineNumber = element.getLineNumber();
        // Frames with no known line number report a negative value. For those frames the line
        // field is left unset.
        if (lineNumber >= 0) {
          frameBuilder.copyOnWrite();
          StackFrame lineFrame = (StackFrame) frameBuilder.instance;
          lineFrame.bitField0_ |= 4;
          lineFrame.lineNumber_ = lineNumber;
        }
        String fileName = element.getFileName();
        if (fileName != null) {
          frameBuilder.copyOnWrite();
          StackFrame fileFrame = (StackFrame) frameBuilder.instance;
          fileFrame.bitField0_ |= 2;
          fileFrame.fileName_ = fileName;
        }
        StackFrame stackFrame = (StackFrame) frameBuilder.build();

        traceBuilder.copyOnWrite();
        StackTraceList stackTraceList = (StackTraceList) traceBuilder.instance;
        stackFrame.getClass();
        ProtobufList<StackFrame> frames = stackTraceList.frames_;
        // The frames list can be immutable, so it is copied before the first add.
        if (!frames.isModifiable()) {
          stackTraceList.frames_ = GeneratedMessageLite.mutableCopy(frames);
        }
        stackTraceList.frames_.add(stackFrame);
      }

      StackTraceList stackTraceList = (StackTraceList) traceBuilder.build();
      recordBuilder.copyOnWrite();
      LogRecord traceRecord = (LogRecord) recordBuilder.instance;
      stackTraceList.getClass();
      traceRecord.stackTrace_ = stackTraceList;
      traceRecord.bitField0_ |= 16;
    }

    // Each throwable's record is sent before its cause's record, so the debugger receives the
    // chain outermost first.
    byte[] bytes = ((LogRecord) recordBuilder.build()).toByteArray();
    debuggerClient.sendLog(bytes);
    
    // Every cause in the chain becomes its own record with the fixed message "Caused by:". The
    // same level and attribution are reused.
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
    // Unknown level numbers map to ERROR_TYPE_UNKNOWN, so the send path never sees a null level;
    // level.name() would fail on one.
    LogLevel level = LogLevel.forNumber(config.level_);
    if (level == null) {
      level = LogLevel.ERROR_TYPE_UNKNOWN;
    }
    logVerboseWithThrowableAndTag(level, commandListener, t, errorAttribution, msg, params);
  }
}
