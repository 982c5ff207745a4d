package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PanelDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelDetail DEFAULT_INSTANCE = new PanelDetail();

    // Field names must match the names listed in the message info.
    private int b;
    private SectionItem c;
    private CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelDetail.class, DEFAULT_INSTANCE);
    }

    private PanelDetail() {
        ByteString builder = ByteString.EMPTY;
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
                Object[] objs = new Object[]{"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0003\u1409\u0002",
                        objs);
            case 3:
                return new PanelDetail();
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
