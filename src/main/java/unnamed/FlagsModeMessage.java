package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsModeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagsModeMessage DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public int d;
    public boolean e;

    private FlagsModeMessage() {
    }

    public FlagsModeMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(FlagsModeMessage.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1007\0\u0002\u180c\u0001\u0003\u1007\u0002", new Object[]{"b", "c", "d", ModeVerifiers.flagsModeVerifier, "e"});
        }
        case 3: {
            return new FlagsModeMessage(0);
        }
        case 4: {
            return new GeneratedMessageLite.Builder(FlagsModeMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return FlagsModeMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(FlagsModeMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new FlagsModeMessage(0);
        GeneratedMessageLite.registerDefaultInstance(FlagsModeMessage.class, FlagsModeMessage.DEFAULT_INSTANCE);
    }
}
