package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryHolderMessage DEFAULT_INSTANCE;
    public int b;
    public EntryContent c;

    static {
        EntryHolderMessage EntryHolderMessage = new EntryHolderMessage(0);
        DEFAULT_INSTANCE = EntryHolderMessage;
        GeneratedMessageLite.registerDefaultInstance(EntryHolderMessage.class, EntryHolderMessage);
    }

    private EntryHolderMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal() - 2) {
            case -2: return (byte) 1;
            case 0:
                Object[] objArr = {"b", "c"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\ue359\u1890\ue359\u1890\u0001\0\0\0\ue359\u1890\u1009\0", objArr);
                return newMessageInfo;
            case 1:
                return new EntryHolderMessage(0);
            case 2:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3:
                return DEFAULT_INSTANCE;
            case 4:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public EntryHolderMessage(int i) {
    }
}
