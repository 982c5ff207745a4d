package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EncryptedEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EncryptedEnvelope DEFAULT_INSTANCE = new EncryptedEnvelope();
    public Object d;
    public ByteString e = ByteString.EMPTY;
    public int f;
    public int c = 0;
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EncryptedEnvelope.class, EncryptedEnvelope.DEFAULT_INSTANCE);
    }

    private EncryptedEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        int bitField = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EncryptedEnvelope.DEFAULT_INSTANCE);
            }
            case 5: {
                return EncryptedEnvelope.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(EncryptedEnvelope.DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u100a\u0000\u0002\u043c\u0000\u0003=\u0000\u0004\u1006\u0001", new Object[] { "d", "c", "b", "e", StringLongCacheIndex.class, "f" });
            }
            case 3: {
                return new EncryptedEnvelope();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EncryptedEnvelope.DEFAULT_INSTANCE) {};
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    bitField = 0;
                }
                this.memoizedIsInitialized = (byte)bitField;
                return null;
            }
        }
    }
}
