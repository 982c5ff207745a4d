package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PostClickEventDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PostClickEventDetails DEFAULT_INSTANCE;

    // Field names must match the names listed in the message info.
    public int b;

    public PostClickEvent g;
    public TargetInfo h;
    public SessionState f;
    public NestedSettingsMessage c;
    public String d = "";
    public String e = "";

    static {
        PostClickEventDetails postClickEventDetails = new PostClickEventDetails();
        DEFAULT_INSTANCE = postClickEventDetails;
        GeneratedMessageLite.registerDefaultInstance(PostClickEventDetails.class, postClickEventDetails);
    }

    private PostClickEventDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0007\u1009\u0005", objArr);
            case 3:
                return new PostClickEventDetails();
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
