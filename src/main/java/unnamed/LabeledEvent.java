package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledEvent DEFAULT_INSTANCE;
    public int b;
    public Timestamp c;
    public int f;
    public int g;
    public long h;
    public long i;
    public OneOfChoice j;
    public String d = "";
    public String e = "";

    static {
        LabeledEvent timeCandidate = new LabeledEvent();
        DEFAULT_INSTANCE = timeCandidate;
        GeneratedMessageLite.registerDefaultInstance(LabeledEvent.class, timeCandidate);
    }

    private LabeledEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others yield null.
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new LabeledEvent();
            }
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1008\u0001\u0002\u1008\u0002\u0003\u180c\u0003\u0004\u1009\u0000\u0005\u180c\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1009\u0007", new Object[]{"b", "d", "e", "f", StatEnumVerifiers.LABELED_EVENT_FIRST_ENUM_VERIFIER, "c", "g", StatEnumVerifiers.LABELED_EVENT_SECOND_ENUM_VERIFIER, "h", "i", "j"});
    }
}
