package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ShareTarget extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareTarget defaultInstance;
    public static final GeneratedExtension shareTargetExtension;
    public int c;
    public boolean e;
    public CommandProto f;
    public CommandProto g;
    private byte memoizedIsInitialized = 2;
    public String d;
    public String h;

    private ShareTarget() {
        this.d = "";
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
                Object[] objects = {"c", "d", "e", "f", "g", "h"};
                String info = "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0002\u0001\u1008\0\u0002\u1007\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1008\u0004";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareTarget();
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
        ShareTarget instance = new ShareTarget();
        defaultInstance = instance;
        registerDefaultInstance(ShareTarget.class, instance);
        shareTargetExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                instance,
                instance,
                null,
                377332428,
                FieldType.MESSAGE,
                ShareTarget.class);
    }
}
