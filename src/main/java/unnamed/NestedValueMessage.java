package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedValueMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public IntListMessage7 d;

    private NestedValueMessage() {
    }

    public NestedValueMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(NestedValueMessage.DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                o3 = new NestedValueMessage(0);
                break;
            }
            case 5: {
                o3 = NestedValueMessage.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(NestedValueMessage.DEFAULT_INSTANCE) {};
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(NestedValueMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001", new Object[]{"b", "c", Verifiers.VERIFIER_6, "d"});
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new NestedValueMessage(0);
        GeneratedMessageLite.registerDefaultInstance(NestedValueMessage.class, NestedValueMessage.DEFAULT_INSTANCE);
    }
}
