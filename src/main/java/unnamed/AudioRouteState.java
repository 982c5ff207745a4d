package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioRouteState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AudioRouteState defaultInstance;
    public int b;
    public AudioRouteItem c;
    public int d;
    public int e;

    private AudioRouteState() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"b", "c", "d", RouteEnumVerifiers.RANGE_16, "e", RouteEnumVerifiers.RANGE_17};
                return newMessageInfo(defaultInstance, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u180c\u0001\u0003\u180c\u0002", pruneUnknownTypes);
            case 3:
                return new AudioRouteState(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public AudioRouteState(int unused) {
    }

    static {
        AudioRouteState pb = new AudioRouteState(0);
        defaultInstance = pb;
        registerDefaultInstance(AudioRouteState.class, pb);
    }
}
