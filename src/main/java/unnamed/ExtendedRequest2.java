package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ExtendedRequest2() {
    }

    public static final ExtendedRequest2 defaultInstance = new ExtendedRequest2();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    private byte memoizedIsInitialized = (byte) 2;
    public String e = "";
    public int c;
    public int d;
    public CommandProto f;
    public CommandProto g;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int i = 1;
        // 0 and 1 read and set the memoized initialization state
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) i;
                break;
            case 2: {
                Object[] objArr = new Object[]{"c", "d", CodeRangeChecker.CHECKER_14, "e", "f", "g"};
                result = newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0002\u0001\u180c\0\u0002\u1008\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objArr);
                break;
            }
            case 3:
                result = new ExtendedRequest2();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(defaultInstance) {};
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            default:
                break;
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedRequest2.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 22630, FieldType.MESSAGE, ExtendedRequest2.class);
    }
}
