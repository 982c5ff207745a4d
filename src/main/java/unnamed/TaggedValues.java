package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedValues extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal.ListAdapter.Converter CODE_CONVERTER;
    public static final TaggedValues DEFAULT_INSTANCE;
    public Toggle3 e;
    private int f;
    public Internal.IntList c = emptyIntList();
    public String d = "";

    private TaggedValues() {
    }

    static {
        CODE_CONVERTER = new EnumLookup(12);
        TaggedValues taggedValues = new TaggedValues();
        DEFAULT_INSTANCE = taggedValues;
        GeneratedMessageLite.registerDefaultInstance(TaggedValues.class, taggedValues);
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u081e\u0003\u1009\u0001", new java.lang.Object[]{"f", "d", "c", CodeRangeChecker.CHECKER_2, "e"});
            case 3:
                return new TaggedValues();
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
