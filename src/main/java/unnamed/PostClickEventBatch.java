package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PostClickEventBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PostClickEventBatch DEFAULT_INSTANCE;

    // Field names must match the names listed in the message info.
    public int b;

    public String c = "";

    public ProtobufList e = emptyProtobufList();

    public NestedSettingsMessage d;

    static {
        PostClickEventBatch postClickEventBatch = new PostClickEventBatch();
        DEFAULT_INSTANCE = postClickEventBatch;
        GeneratedMessageLite.registerDefaultInstance(PostClickEventBatch.class, postClickEventBatch);
    }

    private PostClickEventBatch() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", NestedSettingsMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u001b", objArr);
            case 3:
                return new PostClickEventBatch();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
