package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EntryMessage() {
    }

    public static final EntryMessage DEFAULT_INSTANCE;
    public String e = "";
    public int b;
    public int c = 0;
    public Object d;
    public EntryList f;
    public int g;

    static {
        EntryMessage defaultInstance = new EntryMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EntryMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0006\u0001\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002;\u0000\u0003;\u0000\u0004=\u0000\u0005\u180c\u0004\u0007\u1009\u0001",
                        new Object[]{"d", "c", "b", "e", "g", EnumValidators.VALIDATOR_3, "f"});
            }
            case 3: {
                return new EntryMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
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
