package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An entity as the entity store keeps it: its key (c), creation time (e), size in bytes (g) and
 * expiry time (l), the times in milliseconds. Presence bits 1, 8, 16 and 128 of b follow the
 * fields.
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class StoredEntityMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StoredEntityMessage DEFAULT_INSTANCE;
    public int b;
    public String c = ""; // placeholder field number 50000
    public long e; // placeholder field number 50001
    public long g; // placeholder field number 50002
    public long l; // placeholder field number 50003
    private byte memoizedIsInitialized = 2;

    static {
        StoredEntityMessage defaultInstance = new StoredEntityMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StoredEntityMessage.class, defaultInstance);
    }

    private StoredEntityMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\uc350\uc353\u0004\0\0\0\uc350\u1008\u0000\uc351\u1002\u0003\uc352\u1002\u0004\uc353\u1002\u0007", new Object[] {"b", "c", "e", "g", "l"});
            case 3:
                return new StoredEntityMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
