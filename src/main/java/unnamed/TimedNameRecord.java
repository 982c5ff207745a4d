package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedNameRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedNameRecord DEFAULT_INSTANCE;
    public int kind;
    public long firstSeen;
    public long lastSeen;
    public String key = "";

    static {
        TimedNameRecord timedNameRecord = new TimedNameRecord();
        DEFAULT_INSTANCE = timedNameRecord;
        GeneratedMessageLite.registerDefaultInstance(TimedNameRecord.class, timedNameRecord);
    }

    private TimedNameRecord() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"kind", "key", "firstSeen", "lastSeen"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1002\u0001\u0003\u1002\u0002", objArr);
        } else if (ordinal == 3) {
            return new TimedNameRecord();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
