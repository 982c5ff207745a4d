package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EmptyRecord4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRecord4 defaultInstance;
    private byte memoizedInitialized = 2;

    static {
        EmptyRecord4 emptyRecord = new EmptyRecord4();
        defaultInstance = emptyRecord;
        registerDefaultInstance(EmptyRecord4.class, emptyRecord);
    }

    private EmptyRecord4() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        byte initialized = 0;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            }
            if (ordinal == 3) {
                return new EmptyRecord4();
            }
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            if (ordinal == 5) {
                return defaultInstance;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        } else {
            if (arg0 != null) {
                initialized = 1;
            }
            this.memoizedInitialized = initialized;
            return null;
        }
    }
}
