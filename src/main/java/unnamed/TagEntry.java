package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TagEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TagEntry defaultInstance = new TagEntry();
    public static final GeneratedExtension tagExtension;
    public int c;
    public CommandProto e;
    private byte memoizedIsInitialized = (byte) 2;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TagEntry.class, defaultInstance);
        tagExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                defaultInstance, defaultInstance, null,
                64157372,
                FieldType.MESSAGE, TagEntry.class);
    }

    private TagEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        switch (arg0.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // encoded field layout; the names refer to the fields declared above
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001", new Object[]{"c", "d", "e"});
            case 3:
                return new TagEntry();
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
}
