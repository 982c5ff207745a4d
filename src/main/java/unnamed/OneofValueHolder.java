package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofValueHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofValueHolder defaultInstance;

    static {
        OneofValueHolder instance = new OneofValueHolder();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(OneofValueHolder.class, instance);
    }

    public Object c;
    public RequestContext d;
    private int e;
    public int b;
    private byte memoizedInitialized;

    private OneofValueHolder() {
        this.b = 0;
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
                return GeneratedMessageLite.newMessageInfo(OneofValueHolder.defaultInstance, "\u0004\u0003\u0001\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0003\u043C\u0000\u0004\u043C\u0000", new Object[]{"c", "b", "e", "d", CommandProto.class, CommandProto.class});
            }
            case 3: {
                return new OneofValueHolder();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(OneofValueHolder.defaultInstance) {};
            }
            case 5: {
                return OneofValueHolder.defaultInstance;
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
