package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PanelState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelState2 DEFAULT_INSTANCE = new PanelState2();

    // Field names must match the names listed in the message info.
    public StateIdentifier c;
    public PanelValue d;
    public StateConfig e;
    private StateCache i;
    public int b;
    public CommandProto f;
    public StateExtra h;
    public ByteString g;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelState2.class, DEFAULT_INSTANCE);
    }

    private PanelState2() {
        g = ByteString.EMPTY;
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
                Object[] objs = new Object[]{"b", "c", "d", "e", "g", "f", "i", "h"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0007\u0000\u0001\u0001\u0309\u0007\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u100a\u0005\u0006\u1409\u0003\u0007\u1009\u0006\u0309\u1409\u0007",
                        objs);
            case 3:
                return new PanelState2();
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
