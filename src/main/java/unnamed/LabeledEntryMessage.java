package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledEntryMessage DEFAULT_INSTANCE = new LabeledEntryMessage();
    private SharedSubMessage f;

    private byte memoizedIsInitialized;
    public SharedSubMessage c;
    public int b;
    public String e;

    public SharedSubMessage d;

    static {
        GeneratedMessageLite.registerDefaultInstance(LabeledEntryMessage.class, DEFAULT_INSTANCE);
    }

    private LabeledEntryMessage() {
        this.memoizedIsInitialized = (byte) 2;
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object result = null;
        int ordinal = methodToInvoke.ordinal();
        boolean z = true;
        if (ordinal == 0) {
            result = (byte) memoizedIsInitialized;
        } else if (ordinal == 1) {
            if (obj == null) {
                z = false;
            }
            memoizedIsInitialized = (byte) (z ? 1 : 0);
        } else if (ordinal == 2) {
            Object[] objArr = {"b", "c", "d", "f", "e"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0002\u0005\u1008\u0003", objArr);
        } else if (ordinal == 3) {
            result = new LabeledEntryMessage();
        } else if (ordinal == 4) {
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        } else if (ordinal == 5) {
            result = DEFAULT_INSTANCE;
        } else if (ordinal == 6) {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }
}
