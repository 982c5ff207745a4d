package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ShareRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareRequest2 defaultInstance;
    public static final GeneratedExtension shareRequestExtension;
    public int c;
    public int f;
    public NamedValueMessage i;
    private CommandProto j;
    private CommandProto k;
    private byte memoizedIsInitialized;
    public ByteValue d;
    public String e;
    public String g;
    public String h;

    private ShareRequest2() {
        this.memoizedIsInitialized = 2;
        this.d = ByteValue.defaultCert;
        this.e = "";
        this.g = "";
        this.h = "";
    }

    // Ordinals: 0/1 memoized init state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"c", "d", "e", "f", ShareRequestKind.verifier, "g", "h", "j", "k", "i"};
                String info = "\u0004\b\0\u0001\u0001\t\b\0\0\u0003\u0001\u100a\0\u0002\u1008\u0001\u0003\u180c\u0002\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareRequest2();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        ShareRequest2 instance = new ShareRequest2();
        defaultInstance = instance;
        registerDefaultInstance(ShareRequest2.class, instance);
        shareRequestExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                instance,
                instance,
                null,
                401875543,
                FieldType.MESSAGE,
                ShareRequest2.class);
    }
}
