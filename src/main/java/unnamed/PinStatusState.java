package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusState DEFAULT_INSTANCE;
    private int b;
    private KeyMessage c;
    private OwnerMessage g;
    private KeyMessage d;
    private KeyMessage e;
    private CommandProto f;
    private byte memoizedIsInitialized;

    static {
        final PinStatusState defaultInstance = new PinStatusState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusState.class, defaultInstance);
    }

    private PinStatusState() {
        this.memoizedIsInitialized = 2;
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PinStatusState.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 3: {
                return new PinStatusState();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusState.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusState.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
