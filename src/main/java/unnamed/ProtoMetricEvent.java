package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMetricEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMetricEvent DEFAULT_INSTANCE;
    public int b;
    public int c;
    public String d;
    public long e;
    public long f;
    public Internal.ProtobufList g;

    static {
        ProtoMetricEvent protoMetricEvent = new ProtoMetricEvent();
        DEFAULT_INSTANCE = protoMetricEvent;
        GeneratedMessageLite.registerDefaultInstance(ProtoMetricEvent.class, protoMetricEvent);
    }

    private ProtoMetricEvent() {
        String str = "";
        this.d = str;
        this.g = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\u0001\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0006\u001a", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new ProtoMetricEvent();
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
