package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioRouteItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private AudioRouteItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"c", "b", PlaceholderProto.class};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001;\0\u0002<\0", pruneUnknownTypes);
            case 3:
                return new AudioRouteItem();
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

    public static final AudioRouteItem defaultInstance;
    public int b = 0;
    public Object c;

    static {
        AudioRouteItem pb = new AudioRouteItem();
        defaultInstance = pb;
        registerDefaultInstance(AudioRouteItem.class, pb);
    }
}
