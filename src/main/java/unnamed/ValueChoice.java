package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;
    public static final ValueChoice DEFAULT_INSTANCE = new ValueChoice();

    private ValueChoice() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\0\ue607\u2a05\ue008\uf577\u0007\u0003\0\0\u0003\ue607\u2a05\u043c\0\ue60b\u56e4\u043c\0\ue008\uf577\u0007\u043c\0", new Object[]{"c", "b", ShortsUploadRequest.class, ChoiceEntry.class, PanelListSettings.class});
            }
            if (ordinal == 3) {
                return new ValueChoice();
            }
            if (ordinal != 4) {
                return ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueChoice.class, DEFAULT_INSTANCE);
    }
}
