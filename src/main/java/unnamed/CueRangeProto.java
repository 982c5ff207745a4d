package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A cue range of the stream as the player reports it: where it starts and ends, in milliseconds
 * (has-bits 1 and 2 of bitField0).
 */
public final class CueRangeProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CueRangeProto DEFAULT_INSTANCE;
    public int bitField0;
    public long startMs;
    public long endMs;

    static {
        CueRangeProto cueRange = new CueRangeProto();
        DEFAULT_INSTANCE = cueRange;
        registerDefaultInstance(CueRangeProto.class, cueRange);
    }

    private CueRangeProto() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // startMs is field 1 and endMs field 2: placeholder field numbers.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", new Object[] { "bitField0", "startMs", "endMs" });
            case 3:
                return new CueRangeProto();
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
