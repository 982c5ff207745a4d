package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LyricsSubItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LyricsSubItem DEFAULT_INSTANCE = new LyricsSubItem();
    public String b = "";
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(LyricsSubItem.class, DEFAULT_INSTANCE);
    }

    private LyricsSubItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new LyricsSubItem();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objArr = new Object[]{"c", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }
}
