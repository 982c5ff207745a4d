package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TaggedValueBatchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TaggedValueBatchRequest() {
    }

    public int c;
    public TaggedValue2 d;
    public CountLimit e;

    public static final TaggedValueBatchRequest defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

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
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1009\u0001", new Object[]{"c", "d", "e"});
            case 3:
                return new TaggedValueBatchRequest();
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
        TaggedValueBatchRequest instance = new TaggedValueBatchRequest();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(TaggedValueBatchRequest.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 126084307, WireFormat.FieldType.MESSAGE, TaggedValueBatchRequest.class);
    }
}
