package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedRecordPair extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final NestedRecordPair DEFAULT_INSTANCE = new NestedRecordPair(0);
    public int b;
    public Record2 c;
    public Record2 d;
    public long e;

    static {
        GeneratedMessageLite
                .registerDefaultInstance(NestedRecordPair.class, DEFAULT_INSTANCE);
    }

    private NestedRecordPair() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                // Field names and encoded field layout of the message schema.
                Object[] objArr = {
                        "b",
                        "c",
                        "d",
                        "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1003\u0002", objArr);
            case 3:
                return new NestedRecordPair(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public NestedRecordPair(int i) {
    }
}
