package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class LyricsContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public static final LyricsContainer DEFAULT_INSTANCE = new LyricsContainer();
    public Internal.ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(LyricsContainer.class, DEFAULT_INSTANCE);
        GeneratedMessageLite.GeneratedExtension newSingularGeneratedExtension = GeneratedMessageLite.newSingularGeneratedExtension(RequestDataMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 2212, WireFormat.FieldType.MESSAGE, LyricsContainer.class);
        EXTENSION = newSingularGeneratedExtension;
    }

    private LyricsContainer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new LyricsContainer();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objArr = new Object[]{"c", LyricsSubItem.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }
}
