package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareContent defaultInstance;
    public int b;
    public ShareSize c;
    public int d;
    public ContentItem e;
    public ArtworkThumbnail f;
    public CommandProto g;
    private CommandProto i;
    private byte memoizedIsInitialized = 2;
    public ByteString h;

    private ShareContent() {
        this.h = ByteString.EMPTY;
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
                Object[] objects = {"b", "d", "e", "g", "i", "f", "c", "h"};
                String info = "\u0001\u0007\0\u0001\u0001\b\u0007\0\0\u0004\u0001\u1004\u0001\u0002\u1409\u0002\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0003\u0006\u1009\0\b\u100a\u0007";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareContent();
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
        ShareContent instance = new ShareContent();
        defaultInstance = instance;
        registerDefaultInstance(ShareContent.class, instance);
    }
}
