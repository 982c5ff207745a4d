package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedValue5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaggedValue5 DEFAULT_INSTANCE;
    public int b;
    public Object c;
    private byte memoizedIsInitialized;

    static {
        TaggedValue5 taggedValue5 = new TaggedValue5();
        DEFAULT_INSTANCE = taggedValue5;
        GeneratedMessageLite.registerDefaultInstance(TaggedValue5.class, taggedValue5);
    }

    private TaggedValue5() {
        this.b = 0;
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                yield null;
            }
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"c", "b", ExtraMessage.class, ScreenConfig.class, ContainerMessage8.class, DetailContainer.class, TailMessage.class, ExtendedTaskMetadata.class};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\0\uf549\u1a78\ue79e\uac6b\u0006\0\0\u0006\uf549\u1a78\u043c\0\ufc1b\u1efe\u043c\0\ufc81\u3692\u043c\0\uf492\u4933\u043c\0\uf7ce\u4a70\u043c\0\ue79e\uac6b\u043c\0", objects);
            }
            case 3 -> new TaggedValue5();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
