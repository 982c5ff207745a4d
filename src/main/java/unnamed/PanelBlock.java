package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelBlock DEFAULT_INSTANCE = new PanelBlock();

    // Field names must match the names listed in the message info.
    private int b;
    private ContentElement c;
    private ContentElement d;
    private ContentElement e;
    private ContentElement f;
    private ContentElement g;
    private ContentElement h;
    private ContentElement i;
    private ContentElement j;
    private ContentElement k;
    private ContentElement l;
    private ContentElement m;
    private ContentElement n;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelBlock.class, DEFAULT_INSTANCE);
    }

    private PanelBlock() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte initialized = arg0 == null ? (byte) 0 : 1;
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                Object[] objs = new Object[]{"b", "e", "g", "i", "j", "k", "d", "c", "f", "h", "l", "m", "n"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\f\u0000\u0001\u0002\u001e\f\u0000\u0000\f\u0002\u1409\u0004\u0004\u1409\u0006\u0005\u1409\b\u0006\u1409\t\u0007\u1409\n\n\u1409\u0003\u000b\u1409\u0002\u0012\u1409\u0005\u0013\u1409\u0007\u0014\u1409\u000b\u001d\u1409\u0014\u001e\u1409\u0015",
                        objs);
            case 3:
                return new PanelBlock();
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
