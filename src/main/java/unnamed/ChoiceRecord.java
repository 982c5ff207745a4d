package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChoiceRecord DEFAULT_INSTANCE;
    static {
        ChoiceRecord defaultInstance = new ChoiceRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChoiceRecord.class, defaultInstance);
    }

    public int b;
    public Object c;
    private byte memoizedIsInitialized = 2;

    private ChoiceRecord() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                var fields = new Object[]{"c", "b", PrimaryChoice.class, AnchorSetRecord.class, HandleRecord.class, AlternateChoice.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\0\uf486\u28b5\ue7fb\u51b0\u0004\0\0\u0004\uf486\u28b5\u043c\0\uf730\u3b2e\u043c\0\uf731\u3b2e\u043c\0\ue7fb\u51b0\u043c\0", fields);
            case 3:
                return new ChoiceRecord();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
