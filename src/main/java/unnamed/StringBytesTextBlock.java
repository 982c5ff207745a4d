package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringBytesTextBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StringBytesTextBlock() {
    }

    public static final StringBytesTextBlock DEFAULT_INSTANCE;

    static {
        StringBytesTextBlock textBlock = new StringBytesTextBlock();
        DEFAULT_INSTANCE = textBlock;
        GeneratedMessageLite.registerDefaultInstance(StringBytesTextBlock.class, textBlock);
    }

    public String b = "";
    public String c = "";
    public Internal.ProtobufList d = emptyProtobufList();
    public ByteString e = ByteString.EMPTY;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003\u001b\u0004\n", new Object[]{"b", "c", "d", TextPair.class, "e"});
            case 3:
                return new StringBytesTextBlock();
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
