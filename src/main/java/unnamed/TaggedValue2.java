package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedValue2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TaggedValue2() {
    }

    public Object c;
    public int b = 0;

    public static final TaggedValue2 defaultInstance;

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0001\0\ufd38\u37ee\ufd38\u37ee\u0001\0\0\u0001\ufd38\u37ee\u043c\0", new Object[]{"c", "b", PageRecord.class});
            case 3:
                return new TaggedValue2();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return result;
        }
    }

    static {
        TaggedValue2 instance = new TaggedValue2();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(TaggedValue2.class, instance);
    }
}
