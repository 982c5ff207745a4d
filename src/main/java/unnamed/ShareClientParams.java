package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ShareClientParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareClientParams defaultInstance;
    public static final GeneratedExtension shareClientParamsExtension;
    public int c;
    public CommandProto g;
    private byte memoizedIsInitialized;
    public String d;
    public String e;
    public int f;

    private ShareClientParams() {
        this.memoizedIsInitialized = 2;
        this.d = "";
        this.e = "";
        this.f = 1;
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
                Object[] objects = {"c", "d", "e", "f", ShareParamsKind.verifier, "g"};
                String info = "\u0001\u0004\0\u0001\u0001\u0007\u0004\0\0\u0001\u0001\u1008\0\u0002\u1008\u0001\u0006\u180c\u0003\u0007\u1409\u0004";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareClientParams();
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
        ShareClientParams instance = new ShareClientParams();
        defaultInstance = instance;
        registerDefaultInstance(ShareClientParams.class, instance);
        shareClientParamsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                instance,
                instance,
                null,
                90650344,
                FieldType.MESSAGE,
                ShareClientParams.class);
    }
}
