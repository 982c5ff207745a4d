package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CategoryRangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CategoryRangeMessage DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        CategoryRangeMessage defaultInstance = new CategoryRangeMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CategoryRangeMessage.class, defaultInstance);
    }

    private CategoryRangeMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object parser;
        switch (method.ordinal()) {
            case 0:
                parser = (byte) 1;
                return parser;
            case 1:
                parser = null;
                return parser;
            case 2:
                Object[] objects = {"b", "c", CategoryRange.RANGE_1};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
            case 3:
                return new CategoryRangeMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                parser = null;
                return parser;
        }
    }

    public CategoryRangeMessage(int i) {
    }
}
