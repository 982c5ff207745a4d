package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SourceProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SourceProto DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedInitialized;

    static {
        DEFAULT_INSTANCE = new SourceProto();
        GeneratedMessageLite.registerDefaultInstance(SourceProto.class, SourceProto.DEFAULT_INSTANCE);
    }

    private SourceProto() {
        super();
        this.b = 0;
        this.memoizedInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object newMessageForType, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = (byte)((newMessageForType == null) ? 0 : 1);
                return null;
            }
            case 2: {
                newMessageForType = GeneratedMessageLite.newMessageInfo(SourceProto.DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u043c\u0000\u0002<\u0000", new Object[] { "c", "b", SourceEntryProto.class, FlagsProto.class });
                return newMessageForType;
            }
            case 3: {
                newMessageForType = new SourceProto();
                return newMessageForType;
            }
            case 4: {
                newMessageForType = new GeneratedMessageLite.Builder(SourceProto.DEFAULT_INSTANCE) {};
                return newMessageForType;
            }
            case 5: {
                newMessageForType = SourceProto.DEFAULT_INSTANCE;
                return newMessageForType;
            }
            case 6: {
                newMessageForType = new GeneratedMessageLite.DefaultInstanceBasedParser(SourceProto.DEFAULT_INSTANCE);
                return newMessageForType;
            }
        }
    }
}
