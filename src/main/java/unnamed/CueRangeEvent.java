package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A cue range event written to the player's stream: its CueRangeEventType number (has-bit 1) and
 * the cue range it concerns (has-bit 2).
 */
public final class CueRangeEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CueRangeEvent DEFAULT_INSTANCE;
    public int flags;
    public int type;
    public CueRangeProto range;

    private CueRangeEvent() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // type is field 1 and range field 2: placeholder field numbers.
                return newMessageInfo(CueRangeEvent.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100C\u0000\u0002\u1009\u0001", new Object[] { "flags", "type", CueRangeEventType.VERIFIER, "range" });
            }
            case 3: {
                return new CueRangeEvent();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CueRangeEvent.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CueRangeEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CueRangeEvent.class, DEFAULT_INSTANCE = new CueRangeEvent());
    }
}
