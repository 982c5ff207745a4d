package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordHolder DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;

    private RecordHolder() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ufd9e\u3443\ufd9e\u3443\u0001\u0000\u0000\u0000\ufd9e\u3443<\u0000", new java.lang.Object[]{"c", "b", FlagPairRecord.class});
            case 3:
                return new RecordHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        RecordHolder recordHolder = new RecordHolder();
        DEFAULT_INSTANCE = recordHolder;
        GeneratedMessageLite.registerDefaultInstance(RecordHolder.class, recordHolder);
    }
}
