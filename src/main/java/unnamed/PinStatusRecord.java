package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusRecord DEFAULT_INSTANCE;
    private int b;
    private PinStatusEntryKey c;
    private byte memoizedIsInitialized;

    static {
        final PinStatusRecord defaultInstance = new PinStatusRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusRecord.class, defaultInstance);
    }

    private PinStatusRecord() {
        this.memoizedIsInitialized = 2;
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
                return newMessageInfo(PinStatusRecord.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue4bf\u3c7e\ue4bf\u3c7e\u0001\u0000\u0000\u0001\ue4bf\u3c7e\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PinStatusRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusRecord.DEFAULT_INSTANCE;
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
