package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongTextListEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LongTextListEntry DEFAULT_INSTANCE;
    private int e;
    public long b;
    public Internal.ProtobufList c = emptyProtobufList();
    public String d = "";

    static {
        LongTextListEntry defaultInstance = new LongTextListEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LongTextListEntry.class, defaultInstance);
    }

    private LongTextListEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"e", "b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u001a\u0003\u1008\u0001", objArr);
            case 3:
                return new LongTextListEntry();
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
