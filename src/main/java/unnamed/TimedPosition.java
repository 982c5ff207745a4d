package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TimedPosition extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TimedPosition DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int c;
    public long d;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedPosition.class, DEFAULT_INSTANCE = new TimedPosition(0));
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, TimedPosition.DEFAULT_INSTANCE, TimedPosition.DEFAULT_INSTANCE, null, 1002, FieldType.MESSAGE, TimedPosition.class);
    }

    private TimedPosition() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new TimedPosition(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TimedPosition.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TimedPosition.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(TimedPosition.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", new Object[] { "c", "d" });
            }
        }
    }

    public TimedPosition(int i) {
    }
}
