package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ServiceConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceConfig DEFAULT_INSTANCE;
    private int b;
    private ItemList c;
    private ItemList d;
    private ExtensibleMessage e;
    private CommandProto f;
    private Attribute g;
    private RetryPolicy3 h;
    private ExtensibleMessage i;
    private ExtensibleMessage j;
    private ItemList k;
    private CommandProto l;
    private ItemList m;
    private ItemList n;
    private ItemList o;
    private ItemList p;
    private ItemList q;
    private ItemList r;
    private ItemList s;
    private ItemList t;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ServiceConfig();
        registerDefaultInstance(ServiceConfig.class, DEFAULT_INSTANCE);
    }

    private ServiceConfig() {
        ServiceConfig.emptyProtobufList();
        ServiceConfig.emptyProtobufList();
        ServiceConfig.emptyProtobufList();
        ServiceConfig.emptyProtobufList();
        ServiceConfig.emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (byte) (arg == null ? 0 : 1);
                this.memoizedIsInitialized = (byte) b;
                return null;
            }
            case 2: {
                Object[] oi = new Object[]{"b", "c", "d", "i", "k", "j", "h", "e", "l", "g", "m", "n", "o", "p", "q", "r", "s", "t", "f"};
                return ServiceConfig.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0012\0\u0001\u0001&\u0012\0\0\u0012\u0001\u1409\0\u0002\u1409\u0001\u0010\u1409\u000f\u0017\u1409\u0014\u0018\u1409\u0010\u0019\u1409\u000e\u001a\u1409\u0002\u001b\u1409\u0015\u001c\u1409\f\u001d\u1409\u0016\u001e\u1409\u0017 \u1409\u0019!\u1409\u001a\"\u1409\u001b#\u1409\u001c$\u1409\u001d%\u1409\u001e&\u1409\u000b", oi);
            }
            case 3: {
                return new ServiceConfig();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
