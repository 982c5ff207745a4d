package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TagList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TagList DEFAULT_INSTANCE;
    // 2 until set, then 0 or 1
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList b;

    private TagList() {
        super();
        this.b = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = value == null ? ((byte)0) : ((byte)1);
                result = null;
                break;
            }
            case 2: {
                objects = new Object[]{"b", DetailRecord.class};
                result = TagList.newMessageInfo(TagList.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
                break;
            }
            case 3: {
                result = new TagList();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(TagList.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = TagList.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(TagList.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new TagList();
        GeneratedMessageLite.registerDefaultInstance(TagList.class, TagList.DEFAULT_INSTANCE);
    }
}
