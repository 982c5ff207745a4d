package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class LabelledCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelledCount DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    // Field names "d" and "c" are resolved by name from the message info.
    private int d;
    private byte memoizedIsInitialized = 2;
    public String c = "";

    static {
        LabelledCount labelledCount = new LabelledCount();
        DEFAULT_INSTANCE = labelledCount;
        GeneratedMessageLite.registerDefaultInstance(LabelledCount.class, DEFAULT_INSTANCE);
        WireFormat.FieldType fieldType = WireFormat.FieldType.MESSAGE;
        Class class2 = LabelledCount.class;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(
            CommandProto.DEFAULT_INSTANCE, 
            DEFAULT_INSTANCE, 
            DEFAULT_INSTANCE, 
            null, 75948536, fieldType, class2);
    }

    private LabelledCount() {
        emptyProtobufList();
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
                Object[] fieldNames = new Object[]{"d", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fieldNames);
            case 3:
                return new LabelledCount();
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
