package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureFlags4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private FeatureFlags4() {
        emptyIntList();
        emptyProtobufList();
        emptyProtobufList();
    }

    public static final FeatureFlags4 defaultInstance = new FeatureFlags4();
    private byte memoizedIsInitialized = (byte) 2;
    public int b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public SharedMessage h;
    public int i;
    public int j;
    public int k;
    private int l;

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
                Object[] objArr = new Object[]{"l", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
                result = newMessageInfo(defaultInstance, "\u0001\t\0\u0002\u001bG\t\0\0\0\u001b\u1007\u0014'\u1007 1\u1007)2\u1007*4\u1007+>\u10093?\u10044F\u1004:G\u1004;", objArr);
                break;
            }
            case 3:
                result = new FeatureFlags4();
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
        GeneratedMessageLite.registerDefaultInstance(FeatureFlags4.class, defaultInstance);
    }
}
