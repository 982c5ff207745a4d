package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusEntryKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusEntryKey DEFAULT_INSTANCE;
    private int b;
    private KeyMessage c;
    private byte memoizedIsInitialized;

    static {
        final PinStatusEntryKey defaultInstance = new PinStatusEntryKey();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusEntryKey.class, defaultInstance);
    }

    private PinStatusEntryKey() {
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
                return newMessageInfo(PinStatusEntryKey.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PinStatusEntryKey();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusEntryKey.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusEntryKey.DEFAULT_INSTANCE;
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
