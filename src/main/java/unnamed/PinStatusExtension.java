package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PinStatusExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusExtension DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    private CommandProto d;
    private byte memoizedIsInitialized;
    private int c;

    static {
        final PinStatusExtension defaultInstance = new PinStatusExtension();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusExtension.class, defaultInstance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, PinStatusExtension.DEFAULT_INSTANCE, PinStatusExtension.DEFAULT_INSTANCE, null, 100946440, WireFormat.FieldType.MESSAGE, PinStatusExtension.class);
    }

    private PinStatusExtension() {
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
                return newMessageInfo(PinStatusExtension.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001", new Object[] { "c", "d" });
            }
            case 3: {
                return new PinStatusExtension();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusExtension.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusExtension.DEFAULT_INSTANCE;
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
