package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceSetRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChoiceSetRecord DEFAULT_INSTANCE;
    static {
        ChoiceSetRecord defaultInstance = new ChoiceSetRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChoiceSetRecord.class, defaultInstance);
    }

    public RefRecord e;
    public ChoiceRecord f;
    public Internal.ProtobufList g;
    public HeaderMessage c;
    public ReferenceMessage d;
    public int b;
    private byte memoizedIsInitialized;

    private ChoiceSetRecord() {
        this.memoizedIsInitialized = 2;
        this.g = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                var fields = new Object[]{"b", "c", "d", "e", "f", "g", CommandProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0007\u0005\0\u0001\u0005\u0001\u1409\0\u0003\u1409\u0001\u0005\u1409\u0002\u0006\u1409\u0004\u0007\u041b", fields);
            case 3:
                return new ChoiceSetRecord();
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
}
