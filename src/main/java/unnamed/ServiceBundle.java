package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceBundle DEFAULT_INSTANCE;
    private int b;

    private ServiceRequest c;

    private ServiceRequest d;

    private ServiceRequest e;

    private ServiceRequest f;

    private ServiceRequest g;
    private byte memoizedIsInitialized = 2;

    private ServiceBundle() {
    }

    static {
        DEFAULT_INSTANCE = new ServiceBundle();
        GeneratedMessageLite.registerDefaultInstance(ServiceBundle.class,
                DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1) {
        // 0/1: memoized isInitialized, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)(((arg0 == null) ? 0 : 1));
                break;
            }
            case 2: {
                Object[] fieldNames = {"b", "c", "d", "e", "f", "g"};
                String info =
                        "\u0001\u0005\0\u0001\u0002\u0016\u0005\0\0\u0005\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0016\u1409\u0005";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return (new ServiceBundle());
            }
            case 4: {
                return (new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {});
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
                return null;
        }
        return null;
    }
}
