/*
 * Turns hydration error callbacks into debug log entries when logging is enabled. Both methods
 * build a ConfigMessage14 with log type LOG_TYPE_INTERNAL_RESOURCE_ERROR and pass it, with the
 * caller's message, to ElementsLogger.logDebug. The identifier variant records the missing
 * identifiers as one string, while the status variant attaches a StatusInfo built from the gRPC
 * status.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResponseHydrationDelegate;

import io.grpc.Status;

import java.util.ArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Strings;

/** Default delegate that handles hydration client signals. */
public final class HydrationErrorDelegate extends ResponseHydrationDelegate {
  private final ElementsLogger logger;
  /**
   * Fixed at construction; when false both callbacks return without building or logging anything.
   */
  private final boolean loggingEnabled;

  public HydrationErrorDelegate(ElementsLogger logger, boolean loggingEnabled) {
    this.logger = logger;
    this.loggingEnabled = loggingEnabled;
  }

  @Override
  public void onHydrationErrorWithIdentifiers(
      ArrayList<String> missingIdentifiers, String message) {
    if (loggingEnabled) {
      // An empty list is logged as the literal text no identifiers, so the entry still carries an
      // identifier field.
      String identifierList =
          missingIdentifiers.isEmpty()
              ? "no identifiers"
              : SharedHelpers.joinWithCommaSpace(missingIdentifiers);
      GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
      // copyOnWrite is called before each write through instance() so the builder's message can be
      // changed in place; each field write is paired with a bit OR'd into b, 2 with logType and
      // 0x20 with identifier.
      BuilderAccess.copyOnWrite(logBuilder);
      ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
      logEntry.logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
      logEntry.b |= 2;
      BuilderAccess.copyOnWrite(logBuilder);
      ConfigMessage14 identifiedLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
      identifiedLogEntry.b |= 0x20;
      identifiedLogEntry.identifier = identifierList;
      ConfigMessage14 logMessage = (ConfigMessage14) logBuilder.build();
      logger.logDebug(logMessage, message);
    }
  }

  @Override
  public void onHydrationErrorWithStatus(Status status, String message) {
    if (loggingEnabled) {
      GeneratedMessageLite.Builder statusBuilder = StatusInfo.DEFAULT_INSTANCE.newBuilderForType();
      // The numeric gRPC code, for example 5 for NOT_FOUND, is stored together with bit 1 of
      // bitField0.
      int code = status.getCode().value();
      BuilderAccess.copyOnWrite(statusBuilder);
      StatusInfo statusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
      statusInfo.bitField0 |= 1;
      statusInfo.code = code;
      // The description is copied only when it is non-null and non-empty, together with bit 2; a
      // status without one yields a StatusInfo holding only the code.
      if (!Strings.isNullOrEmpty(status.getDescription())) {
        String description = status.getDescription();
        BuilderAccess.copyOnWrite(statusBuilder);
        StatusInfo describedStatusInfo = (StatusInfo) BuilderAccess.instance(statusBuilder);
        description.getClass();
        describedStatusInfo.bitField0 |= 2;
        describedStatusInfo.description = description;
      }

      GeneratedMessageLite.Builder logBuilder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(logBuilder);
      ConfigMessage14 logEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
      logEntry.logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR.number;
      logEntry.b |= 2;
      // The StatusInfo is built first and then attached to the log entry with bit 0x40.
      StatusInfo counter = (StatusInfo) statusBuilder.build();
      BuilderAccess.copyOnWrite(logBuilder);
      ConfigMessage14 statusLogEntry = (ConfigMessage14) BuilderAccess.instance(logBuilder);
      counter.getClass();
      statusLogEntry.statusInfo = counter;
      statusLogEntry.b |= 0x40;
      ConfigMessage14 logMessage = (ConfigMessage14) logBuilder.build();
      logger.logDebug(logMessage, message);
    }
  }
}
