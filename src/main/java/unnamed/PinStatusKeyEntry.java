package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusKeyEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusKeyEntry DEFAULT_INSTANCE;
    private int b;
    private KeyMessage c;
    private byte memoizedIsInitialized;

    static {
        final PinStatusKeyEntry defaultInstance = new PinStatusKeyEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusKeyEntry.class, defaultInstance);
    }

    private PinStatusKeyEntry() {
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
                return newMessageInfo(PinStatusKeyEntry.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PinStatusKeyEntry();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusKeyEntry.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusKeyEntry.DEFAULT_INSTANCE;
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
