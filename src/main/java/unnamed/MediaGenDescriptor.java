package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaGenDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public int d;
    public MediaGenRequestInfo g;
    public MediaGenHeaderInfo h;
    public MediaGenFormatInfo j;
    public MediaGenMetricsPair k;
    public MediaGenContentInfo l;
    public int m;
    public MediaGenQueueInfo n;
    public MediaGenExtraInfo o;
    public String e = "";
    public ProtobufList f = emptyProtobufList();
    public String i = "";

    private MediaGenDescriptor() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", SharedEnumValidators.SOURCE_VALIDATOR, "d", MediaGenDescriptorTypeValidator.INSTANCE, "e", "f", GroupList.class, "g", "h", "i", "j", "k", "m", SharedEnumValidators.MODE_VALIDATOR, "n", "o", "l"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u1009\u0003\u0006\u1009\u0004\u0007\u1008\u0005\b\u1009\u0006\t\u1009\u0007\n\u180c\t\u000b\u1009\n\f\u1009\u000b\r\u1009\b", objects);
            case 3:
                return new MediaGenDescriptor();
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

    public static final MediaGenDescriptor DEFAULT_INSTANCE = new MediaGenDescriptor();

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaGenDescriptor.class, DEFAULT_INSTANCE);
    }
}
