package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceBinding2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceBinding2 defaultInstance;

    static {
        ServiceBinding2 instance = new ServiceBinding2();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ServiceBinding2.class, instance);
    }

    public int b;
    public RequestContext c;
    public CommandProto d;
    private byte memoizedInitialized;

    private ServiceBinding2() {
        this.memoizedInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0/1 get/set memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ServiceBinding2.defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new ServiceBinding2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ServiceBinding2.defaultInstance) {};
            }
            case 5: {
                return ServiceBinding2.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
