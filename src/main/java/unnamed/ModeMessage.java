package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ModeMessage DEFAULT_INSTANCE;
    public int b;
    private int c;

    private ModeMessage() {
    }

    public ModeMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(ModeMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"c", "b", ModeVerifiers.modeVerifier});
        }
        case 3: {
            return new ModeMessage(0);
        }
        case 4: {
            return new GeneratedMessageLite.Builder(ModeMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return ModeMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(ModeMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new ModeMessage(0);
        GeneratedMessageLite.registerDefaultInstance(ModeMessage.class, ModeMessage.DEFAULT_INSTANCE);
    }
}
