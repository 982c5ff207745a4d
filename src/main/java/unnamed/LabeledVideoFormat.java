package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class LabeledVideoFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledVideoFormat DEFAULT_INSTANCE;
    public VideoFormatDetails d;
    public String c;
    public ProtobufList e;
    public int b;

    private LabeledVideoFormat() {
        this.c = "";
        this.e = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(LabeledVideoFormat.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u001b", new Object[] { "b", "c", "d", "e", VideoFormatEntry.class });
            }
            case 3: {
                return new LabeledVideoFormat();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LabeledVideoFormat.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return LabeledVideoFormat.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LabeledVideoFormat.class, DEFAULT_INSTANCE = new LabeledVideoFormat());
    }
}
