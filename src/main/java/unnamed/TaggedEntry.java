package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedEntry extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private TaggedEntry() {
        super();
    }

    public static final TaggedEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TaggedEntry();
        GeneratedMessageLite.registerDefaultInstance(
                TaggedEntry.class,
                DEFAULT_INSTANCE);
    }

    public Object c;
    public int b = 0;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                        "c", "b"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001;\0\u0002;\0",
                        objects);
            }
            case 3:
                return new TaggedEntry();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
