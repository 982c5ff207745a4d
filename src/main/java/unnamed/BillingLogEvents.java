/*
 * Builds protobuf-lite billing log payloads: an EventDetails message from a BillingResponse,
 * wrapped in a ComplexMessage2 with an event code, or a smaller EventLabel message. It also
 * formats exceptions into short strings. The overloads fill in no source name and
 * BROADCAST_ACTION_UNSPECIFIED, then call the full builders. Each builder catches failures, logs
 * them under the "BillingLogger" tag and returns null, so callers must handle a null payload.
 * Loading this class also initializes LoggingCallback2.
 */
package unnamed;
import com.google.common.base.Strings;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BillingLogEvents {

    static {
        // Reading the constant runs the callback interface's static setup.
        int initSentinel = LoggingCallback2.CLASS_INIT_SENTINEL;
    }

/**
 * Returns "SimpleName:message" cut to at most 40 characters, with a null message written as empty,
 * e.g. an IllegalStateException with message "x" gives "IllegalStateException:x"; a null
 * exception, or any failure while formatting, returns null.
 */
public static String describeException(Exception exception) {
        String result = null;
        if (exception != null) {
            try {
                String className = exception.getClass().getSimpleName();
                String exceptionMessage = Strings.nullToEmpty(exception.getMessage());
                String fullMessage = className + ":" + exceptionMessage;
                int logLevel = BillingLog.logLevel;
                if (fullMessage.length() > 40) {
                    fullMessage = fullMessage.substring(0, 40);
                }
                result = fullMessage;
            } catch (Throwable th) {
                BillingLog.logError("BillingLogger", "Unable to get truncated exception info", th);
            }
        }
        return result;
    }

    /**
     * Same as buildLogEventFull with no source name and no broadcast action.
     */
    public static ComplexMessage2 buildLogEvent(int eventCount, int eventCode, BillingResponse result) {
        BroadcastAction unspecifiedAction = BroadcastAction.BROADCAST_ACTION_UNSPECIFIED;
        return buildLogEventFull(eventCount, eventCode, result, null, unspecifiedAction);
    }

    public static ComplexMessage2 buildLogEventWithSource(int eventCount, int eventCode, BillingResponse result, String sourceName) {
        BroadcastAction unspecifiedAction = BroadcastAction.BROADCAST_ACTION_UNSPECIFIED;
        return buildLogEventFull(eventCount, eventCode, result, sourceName, unspecifiedAction);
    }

    /**
     * Each field write first calls copyOnWrite and then takes the builder's instance, so the
     * change lands on the builder's own message; each set field also ORs its presence bit into b
     * or bitField0.
     */
    public static ComplexMessage2 buildLogEventFull(int eventCount, int eventCode, BillingResponse result, String sourceName, BroadcastAction broadcastAction) {
        ComplexMessage2 payload = null;
        try {
            GeneratedMessageLite.Builder eventDetailsBuilder = EventDetails.DEFAULT_INSTANCE.newBuilderForType();
            int responseCode = result.responseCode;
            BuilderAccess.copyOnWrite(eventDetailsBuilder);
            EventDetails eventDetails = (EventDetails) BuilderAccess.instance(eventDetailsBuilder);
            // Bit 1 marks responseCode present, and bit 2 below marks debugMessage.
            eventDetails.b |= 1;
            eventDetails.responseCode = responseCode;
            String debugMessage = result.debugMessage;
            BuilderAccess.copyOnWrite(eventDetailsBuilder);
            EventDetails eventDetails2 = (EventDetails) BuilderAccess.instance(eventDetailsBuilder);
            // A null debugMessage throws NullPointerException here, so the catch logs it and the
            // method returns null instead of a payload.
            debugMessage.getClass();
            eventDetails2.b |= 2;
            eventDetails2.debugMessage = debugMessage;
            int subResponseCode = result.subResponseCode;
            // A zero sub-response code is left unset, with bit 16 clear.
            if (subResponseCode != 0) {
                BuilderAccess.copyOnWrite(eventDetailsBuilder);
                EventDetails eventDetails3 = (EventDetails) BuilderAccess.instance(eventDetailsBuilder);
                eventDetails3.b |= 16;
                eventDetails3.subResponseCode = subResponseCode;
            }
            // eventCount 0 leaves kind unset; otherwise kind is stored one lower with bit 4, e.g.
            // eventCount 3 gives kind 2.
            if (eventCount != 0) {
                BuilderAccess.copyOnWrite(eventDetailsBuilder);
                EventDetails eventDetails4 = (EventDetails) BuilderAccess.instance(eventDetailsBuilder);
                eventDetails4.kind = eventCount - 1;
                eventDetails4.b |= 4;
            }
            // Bit 8 and sourceName are set only when a source name is given.
            if (sourceName != null) {
                BuilderAccess.copyOnWrite(eventDetailsBuilder);
                EventDetails eventDetails5 = (EventDetails) BuilderAccess.instance(eventDetailsBuilder);
                eventDetails5.b |= 8;
                eventDetails5.sourceName = sourceName;
            }
            GeneratedMessageLite.Builder complexMessageBuilder = ComplexMessage2.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(complexMessageBuilder);
            ComplexMessage2 complexMessage2 = (ComplexMessage2) BuilderAccess.instance(complexMessageBuilder);
            // The finished details message becomes the nested meta field, with bit 2 set.
            EventDetails builtDetails = (EventDetails) eventDetailsBuilder.build();
            builtDetails.getClass();
            complexMessage2.meta = builtDetails;
            complexMessage2.bitField0 |= 2;
            // The event code is always stored one lower with bit 1, e.g. eventCode 5 gives count
            // 4.
            int countMinusOne = eventCode - 1;
            BuilderAccess.copyOnWrite(complexMessageBuilder);
            ComplexMessage2 complexMessage2a = (ComplexMessage2) BuilderAccess.instance(complexMessageBuilder);
            complexMessage2a.bitField0 |= 1;
            complexMessage2a.count = countMinusOne;
            // Only a specific broadcast action is recorded, as its code in flags with bit 4.
            if (!broadcastAction.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                int code = broadcastAction.code;
                BuilderAccess.copyOnWrite(complexMessageBuilder);
                ComplexMessage2 complexMessage2b = (ComplexMessage2) BuilderAccess.instance(complexMessageBuilder);
                complexMessage2b.bitField0 |= 4;
                complexMessage2b.flags = code;
            }
            payload = (ComplexMessage2) complexMessageBuilder.build();
        } catch (Throwable th) {
            BillingLog.logError("BillingLogger", "Unable to create logging payload", th);
        }
        return payload;
    }

    /**
     * Same as buildEventCodeWithAction with no broadcast action.
     */
    public static EventLabel buildEventCode(int count) {
        BroadcastAction unspecifiedAction = BroadcastAction.BROADCAST_ACTION_UNSPECIFIED;
        return buildEventCodeWithAction(count, unspecifiedAction);
    }

    /**
     * Stores count minus one with bit 1, e.g. 2 gives 1, and a specific action's code as label
     * with bit 2; an Exception is logged and gives null.
     */
    public static EventLabel buildEventCodeWithAction(int count, BroadcastAction action) {
        EventLabel details = null;
        try {
            GeneratedMessageLite.Builder builder = EventLabel.defaultInstance.newBuilderForType();
            int countMinusOne = count - 1;
            BuilderAccess.copyOnWrite(builder);
            EventLabel details2 = (EventLabel) BuilderAccess.instance(builder);
            details2.bitField0 |= 1;
            details2.count = countMinusOne;
            if (!action.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                int code = action.code;
                BuilderAccess.copyOnWrite(builder);
                EventLabel details3 = (EventLabel) BuilderAccess.instance(builder);
                details3.bitField0 |= 2;
                details3.label = code;
            }
            details = (EventLabel) builder.build();
        } catch (Exception e) {
            BillingLog.logError("BillingLogger", "Unable to create logging payload", e);
        }
        return details;
    }
}
