package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PauseNotice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PauseNotice DEFAULT_INSTANCE;

    private PauseNotice() {
    }

    public PauseNotice(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new PauseNotice();
            }
            case 2:
        }
        return PauseNotice.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        PauseNotice pauseNotice = new PauseNotice();
        DEFAULT_INSTANCE = pauseNotice;
        GeneratedMessageLite.registerDefaultInstance(PauseNotice.class, pauseNotice);
    }
}
