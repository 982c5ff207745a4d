package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class StyledTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StyledTextMessage() {
        emptyIntList();
        h = 8;
        emptyProtobufList();
    }

    public static final StyledTextMessage DEFAULT_INSTANCE;

    static {
        StyledTextMessage instance = new StyledTextMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StyledTextMessage.class, instance);
    }

    public static final GeneratedMessageLite.GeneratedExtension messageExtension = newSingularGeneratedExtension(ExtendableContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 27801516, WireFormat.FieldType.MESSAGE, StyledTextMessage.class);

    private MapFieldLite j = MapFieldLite.emptyMapField();
    private byte memoizedIsInitialized = 2;
    private HeaderInfo i;
    public String d = "";
    public String e = "";
    public int h;
    public int c;
    public int g;
    public String f = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
                WireFormat.FieldType fieldType2 = WireFormat.FieldType.INT32;
                Integer num = 0;
                MapEntryLite mapEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType2, num);
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001$\u0007\u0001\u0000\u0001\u0001\u1008\u0000\u0003\u1008\u0004\u0004\u1008\u0005\u0005\u1004\u0010\n\u180c\u0011!\u1409\u0002$2", new Object[]{"c", "d", "e", "f", "g", "h", EnumRangeChecker.verifier12, "i", "j", mapEntry});
            case 3:
                return new StyledTextMessage();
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
