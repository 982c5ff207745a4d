package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Generated message: FieldMessage
public final class FieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private FieldMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
        case 0:
            result = (byte) 1;
            return result;
        case 1:
            result = null;
            return result;
        case 2: {
            Object[] objects = new Object[]{"payload", "payloadCase", "g", "triggerId", "onlyOnce", TitledStringMessage.class, EmptyMarker2.class, LayoutExitTrigger.class, NewPlaybackMessage.class, NamedStringMessage.class, LabeledStringMessage.class, PageKey.class, FieldMessageOption10.class, CountedLabelMessage.class, IdStringMessage.class, SurveyDisplayLabel.class, LayoutExitedForReason.class, FieldMessageOption15.class, FieldMessageOption16.class, FieldMessageOption17.class, LayoutIdEntered.class, FieldMessageOption19.class, FieldMessageOption20.class, PageEnteredTrigger.class, PageExitTrigger.class, ReelSequenceTrigger.class, ContentEndedMessage.class, EngagementPanelCloseMessage.class, EngagementPanelAutoCloseMessage.class, SlotLayoutEntered.class, LayoutIdExited.class, FieldMessageOption29.class, NextSlotEnterMessage.class, FieldMessageOption31.class, EmptyMessageEleven.class, SingleFlagMessage.class, FieldMessageOption34.class, FieldMessageOption35.class, FieldMessageOption36.class, EmptyMessageAlt.class, FieldMessageOption38.class, FieldMessageOption39.class, EmptyOptionMessage.class, FieldMessageOption41.class, FieldMessageOption42.class, FieldMessageOption43.class, FieldMessageOption44.class, EmptyAck2.class, FieldMessageOption46.class, FieldMessageOption47.class, FieldMessageOption48.class, TextLabel.class, EmptyPayload3.class, "triggerType", EventType.verifier, NamedTimestampMessage.class, FieldMessageOption53.class, EnabledMessage.class, VersionedFeature.class};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u00017\u0001\u0001\u000177\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0002\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000\u0018<\u0000\u0019<\u0000\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!<\u0000\"<\u0000#<\u0000$<\u0000%<\u0000&<\u0000'<\u0000(<\u0000)<\u0000*<\u0000+<\u0000,<\u0000-<\u0000.<\u0000/<\u00000<\u00001<\u00002<\u00003\u180c\u00014<\u00005<\u00006<\u00007<\u0000", objects);
            return result;
        }
        case 3:
            result = new FieldMessage();
            return result;
        case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            return result;
        case 5:
            result = defaultInstance;
            return result;
        case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            return result;
        default:
            result = null;
            return result;
        }
    }

    public static final FieldMessage defaultInstance = new FieldMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(FieldMessage.class, defaultInstance);
    }

    private int g;
    public int payloadCase = 0;
    public Object payload;
    public String triggerId = "";
    public int triggerType;
    public boolean onlyOnce;
}
