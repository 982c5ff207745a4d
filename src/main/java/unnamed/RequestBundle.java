package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestBundle DEFAULT_INSTANCE;
    public int b;
    public CommonInfo c;
    public Wrapper3 d;
    public FieldValue h;
    public FieldValue i;
    public FieldValue j;
    public FieldValue k;
    public ExtensibleMessage l;
    public CommandProto m;
    public CommandProto n;
    public ExtensibleMessage o;
    private ItemList p;
    private Attribute q;
    private ExtensibleMessage r;
    private byte memoizedIsInitialized = 2;
    public ProtobufList e;
    public ProtobufList f;
    public ProtobufList g;

    static {
        DEFAULT_INSTANCE = new RequestBundle();
        GeneratedMessageLite.registerDefaultInstance(RequestBundle.class, DEFAULT_INSTANCE);
    }

    private RequestBundle() {
        RequestBundle.emptyProtobufList();
        this.e = RequestBundle.emptyProtobufList();
        this.f = RequestBundle.emptyProtobufList();
        this.g = RequestBundle.emptyProtobufList();
        RequestBundle.emptyProtobufList();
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
                Object[] oi = new Object[]{"b", "p", "d", "g", FieldValue.class, "h", "e", Component2.class, "f", Attribute.class, "c", "l", "m", "o", "n", "i", "q", "j", "k", "r"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\0\u0001\u0001\u0018\u0010\0\u0003\u0010\u0001\u1409\0\u0003\u1409\u0005\u0004\u041b\u0005\u1409\u0007\u0006\u041b\u0007\u041b\n\u1409\u0001\f\u1409\f\u000e\u1409\u000e\u000f\u1409\u0010\u0010\u1409\u000f\u0011\u1409\b\u0015\u1409\u0006\u0016\u1409\t\u0017\u1409\n\u0018\u1409\u0011", oi);
            }
            case 3: {
                return new RequestBundle();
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
