/*
 * Picks one nested protobuf message out of a source message by variant and answers questions about
 * it. Variant 0 takes a SectionMessage from an ActionMessage3 payload of case 9. Variant 1 takes
 * the DetailMessage detail field of a SectionMessage. Variant 2 takes a DetailMessage from an
 * ActionMessage3 detail of case 2. Any other variant takes QueueParams from payload case 3.
 * convert returns that message, buildEvent and buildResponseContext return its settings and
 * params, and isEmpty and isValid test its presence and a feature bit. A missing message at any
 * level is replaced by its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoFieldAccessor implements MessageConverter {
    /**
     * Fixed at construction and switched on by every method; any value other than 0, 1 or 2 takes
     * the QueueParams branch.
     */
    private final int variant;

    public ProtoFieldAccessor(int variant) {
        this.variant = variant;
    }

    @Override
    public final MessageLite convert(MessageLite source) {
        BaseMessage result;
        // Each case casts source to the type its variant expects, so passing another message type
        // throws ClassCastException.
        switch (this.variant) {
            case 0: {
                ActionMessage3 msg = (ActionMessage3) source;
                // payloadCase tells which oneof member is set; only case 9 holds a SectionMessage,
                // and any other case yields the default section.
                if (msg.payloadCase == 9) {
                    result = (SectionMessage) msg.payload;
                } else {
                    result = SectionMessage.DEFAULT_INSTANCE;
                }
                break;
            }
            case 1: {
                SectionMessage protoLoop = (SectionMessage) source;
                // For variant 1, detail is a plain field, so null means unset and the default
                // DetailMessage is returned.
                result = protoLoop.detail;
                if (result == null) result = DetailMessage.DEFAULT_INSTANCE;
                break;
            }
            case 2: {
                ActionMessage3 msg = (ActionMessage3) source;
                if (msg.detailCase == 2) {
                    result = (DetailMessage) msg.detail;
                } else {
                    result = DetailMessage.DEFAULT_INSTANCE;
                }
                break;
            }

            default: {
                ActionMessage3 msg = (ActionMessage3) source;
                if (msg.payloadCase == 3) {
                    result = (QueueParams) msg.payload;
                } else {
                    result = QueueParams.DEFAULT_INSTANCE;
                }
                break;
            }
        }


        return result;
    }

    @Override
    public final EventSettings buildEvent(MessageLite source) {
        EventSettings event;
        switch (this.variant) {
            case 0: {
                ActionMessage3 msg = (ActionMessage3) source;
                // Same lookup as convert, then one step further to settings, with a default at
                // each level. For example, an ActionMessage3 whose payloadCase is 3 reads the
                // default section's settings, and a null settings field there becomes
                // EventSettings.DEFAULT_INSTANCE.
                event = (msg.payloadCase == 9 ? (SectionMessage) msg.payload : SectionMessage.DEFAULT_INSTANCE).settings;
                if (event == null) event = EventSettings.DEFAULT_INSTANCE;
                break;
            }
            case 1: {
                DetailMessage detail = ((SectionMessage) source).detail;
                event = (detail == null ? DetailMessage.DEFAULT_INSTANCE : detail).settings;
                if (event == null) event = EventSettings.DEFAULT_INSTANCE;
                break;
            }
            case 2: {
                ActionMessage3 msg = (ActionMessage3) source;
                event = (msg.detailCase == 2 ? (DetailMessage) msg.detail : DetailMessage.DEFAULT_INSTANCE).settings;
                if (event == null) event = EventSettings.DEFAULT_INSTANCE;
                break;
            }

            default: {
                ActionMessage3 msg = (ActionMessage3) source;
                event = (msg.payloadCase == 3 ? (QueueParams) msg.payload : QueueParams.DEFAULT_INSTANCE).settings;
                if (event == null) event = EventSettings.DEFAULT_INSTANCE;
                break;
            }
        }


        return event;

    }

    @Override
    public final ResponseContext buildResponseContext(MessageLite source) {
        ResponseContext ctx;
        switch (this.variant) {
            case 0: {
                ActionMessage3 msg = (ActionMessage3) source;
                // Mirrors buildEvent but returns params, with ResponseContext.DEFAULT_INSTANCE in
                // place of a null field.
                ctx = (msg.payloadCase == 9 ? (SectionMessage) msg.payload : SectionMessage.DEFAULT_INSTANCE).params;
                if (ctx == null) ctx = ResponseContext.DEFAULT_INSTANCE;
                break;
            }
            case 1: {
                DetailMessage detail = ((SectionMessage) source).detail;
                ctx = (detail == null ? DetailMessage.DEFAULT_INSTANCE : detail).params;
                if (ctx == null) ctx = ResponseContext.DEFAULT_INSTANCE;
                break;
            }
            case 2: {
                ActionMessage3 msg = (ActionMessage3) source;
                ctx = (msg.detailCase == 2 ? (DetailMessage) msg.detail : DetailMessage.DEFAULT_INSTANCE).params;
                if (ctx == null) ctx = ResponseContext.DEFAULT_INSTANCE;
                break;
            }
            default: {
                ActionMessage3 msg = (ActionMessage3) source;
                ctx = (msg.payloadCase == 3 ? (QueueParams) msg.payload : QueueParams.DEFAULT_INSTANCE).params;
                if (ctx == null) ctx = ResponseContext.DEFAULT_INSTANCE;
                break;
            }
        }
        return ctx;
    }

    @Override
    public final boolean isValid(MessageLite source) {
        // Requires presence plus a bit for each variant. Variant 0 needs payload case 9 and bit
        // 512 in the section's b. Variant 1 needs bit 4 in b and bit 512 in the detail's
        // featureBits. Variant 2 needs detail case 2 and bit 512. Other variants need bit
        // 134217728 in featureBits. Example: variant 2 with detailCase 2 and featureBits 0x200
        // returns true, and featureBits 0x100 returns false.
        switch (this.variant) {
            case 0: {
                ActionMessage3 msg = (ActionMessage3) source;
                int payloadCase = msg.payloadCase;
                if (payloadCase != 9
                        || ((payloadCase == 9 ? (SectionMessage) msg.payload : SectionMessage.DEFAULT_INSTANCE).b & 512) == 0) {
                    return false;
                }
                break;
            }
            case 1: {
                SectionMessage protoLoop = (SectionMessage) source;
                if ((protoLoop.b & 4) == 0) {
                    return false;
                }
                DetailMessage forwarding = protoLoop.detail;
                if (((forwarding == null ? DetailMessage.DEFAULT_INSTANCE : forwarding).featureBits & 512) == 0) {
                    return false;
                }
                break;
            }
            case 2: {
                ActionMessage3 msg = (ActionMessage3) source;
                int detailCase = msg.detailCase;
                if (detailCase != 2
                        || ((detailCase == 2 ? (DetailMessage) msg.detail : DetailMessage.DEFAULT_INSTANCE).featureBits & 512) == 0) {
                    return false;
                }
                break;
            }
            default: {
                ActionMessage3 msg = (ActionMessage3) source;
                QueueParams detail2;
                if (msg.payloadCase == 3) {
                    detail2 = (QueueParams) msg.payload;
                } else {
                    detail2 = QueueParams.DEFAULT_INSTANCE;
                }
                // The default branch does not check payload case 3 first. Another case reads the
                // default QueueParams, so the answer then depends on that instance's featureBits.
                if ((detail2.featureBits & 134217728) == 0) {
                    return false;
                }
                break;
            }
        }

        return true;
    }

    @Override
    public final boolean isEmpty(MessageLite source) {
        ActionMessage3 msg;
        boolean z;
        // Returns true when the variant's message is present: payload case 9, bit 4 of b, detail
        // case 2 or payload case 3. A true result therefore means the message is set.
        switch (this.variant) {

            case 0:
                msg = (ActionMessage3) source;
                z = msg.payloadCase == 9;
                break;
            case 1:
                SectionMessage protoLoop = (SectionMessage) source;
                // Variant 1 reads presence from bit 4 of b rather than from a oneof case, the same
                // bit isValid checks.
                z = (protoLoop.b & 4) != 0;
                break;
            case 2:
                msg = (ActionMessage3) source;
                z = msg.detailCase == 2;
                break;
            default:
                msg = (ActionMessage3) source;
                z = msg.payloadCase == 3;
                break;
        }
        return z;
    }
}
