package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtendedMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExtendedMessage2 DEFAULT_INSTANCE = new ExtendedMessage2();
    public static final GeneratedMessageLite.GeneratedExtension sharedExtension;
    private WrapperMessage4 d;
    private int c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedMessage2.class, DEFAULT_INSTANCE);
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 146867030, WireFormat.FieldType.MESSAGE, ExtendedMessage2.class);
    }

    private ExtendedMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                break;
            case 2:
                Object[] objArr = {"c", "d"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
                break;
            case 3:
                obj = new ExtendedMessage2();
                break;
            case 4:
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return obj;
    }
}
