package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyAck2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyAck2 DEFAULT_INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyAck2.class, DEFAULT_INSTANCE = new EmptyAck2(0));
    }

    private EmptyAck2() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(EmptyAck2.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new EmptyAck2(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyAck2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyAck2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public EmptyAck2(final int i) {
    }
}
