package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TagGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TagGroup defaultInstance;
    public int b;
    public Internal.ProtobufList c;
    public String d;
    private byte memoizedIsInitialized = 2;

    static {
        TagGroup instance;
        GeneratedMessageLite.registerDefaultInstance(TagGroup.class, instance = new TagGroup());
        defaultInstance = instance;
    }

    private TagGroup() {
        this.c = emptyProtobufList();
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: {
                object = TagGroup.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u041b\u0002\u1208\0", new Object[]{"b", "c", Tag.class, "d"});
                return object;
            }
            case 3: {
                return new TagGroup();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
