package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class TextRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextRecordMessage DEFAULT_INSTANCE;
    public int b;
    public int f;
    public IntList c = emptyIntList();
    public String d = "";
    public String e = "";

    static {
        TextRecordMessage textRecordMessage = new TextRecordMessage();
        DEFAULT_INSTANCE = textRecordMessage;
        GeneratedMessageLite.registerDefaultInstance(TextRecordMessage.class, textRecordMessage);
    }

    private TextRecordMessage() {
        emptyProtobufList();
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0002\r\u0004\0\u0001\0\u0002\u081e\u0004\u1008\u0002\u0007\u1008\u0007\r\u180c\b", new Object[]{"b", "c", RangeCheck3.rangeEighteen, "d", "e", "f", RangeCheck3.rangeSeventeen});
                break;
            case 3:
                newMessageInfo = new TextRecordMessage();
                break;
            case 4:
                newMessageInfo = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }
}
