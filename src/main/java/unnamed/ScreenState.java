package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScreenState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScreenState DEFAULT_INSTANCE;
    public int b;
    public ScreenStateHeader c;
    public MediaFormatInfo d;
    public int e;
    public long f;
    public long g;
    public ColorRecord h;
    public ScreenStateCounter i;
    public ScreenStateNote j;
    public ScreenStateExtension k;
    public ScreenStateFooter n;
    public ProtobufList l;
    public ProtobufList m;

    private ScreenState() {
        this.l = emptyProtobufList();
        this.m = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(ScreenState.DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\r\f\u0000\u0002\u0000\u0001\u1009\u0001\u0002\u180C\u0002\u0003\u1003\u0003\u0004\u1003\u0004\u0005\u1009\u0005\u0007\u1009\u0000\b\u1009\u0006\t\u1009\u0007\n\u1009\b\u000b\u001b\f\u001b\r\u1009\t", new Object[] { "b", "d", "e", EnumRangeValidator.EXPORTER_STATE_VALIDATOR, "f", "g", "h", "c", "i", "j", "k", "l", MediaGenValueHolder.class, "m", ScreenStateEntry.class, "n" });
            }
            case 3: {
                return new ScreenState();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ScreenState.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ScreenState.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ScreenState.class, DEFAULT_INSTANCE = new ScreenState());
    }
}
