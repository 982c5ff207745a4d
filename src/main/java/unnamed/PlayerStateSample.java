package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerStateSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerStateSample DEFAULT_INSTANCE;
    public long d;
    public int c;
    public int b;

    private PlayerStateSample() {
    }

    public PlayerStateSample(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PlayerStateSample.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u1002\u0001", new Object[] { "b", "c", EnumRangeValidator.PLAYER_STATE_VALIDATOR, "d" });
            }
            case 3: {
                return new PlayerStateSample();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlayerStateSample.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PlayerStateSample.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayerStateSample.class, DEFAULT_INSTANCE = new PlayerStateSample());
    }
}
