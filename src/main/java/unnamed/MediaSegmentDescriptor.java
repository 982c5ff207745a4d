package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaSegmentDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaSegmentDescriptor DEFAULT_INSTANCE;
    public int b;
    public int d;
    public int e;
    public int g;
    public int h;
    public String c = "";
    public Internal.ProtobufList f = emptyProtobufList();

    private MediaSegmentDescriptor() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", "f", MediaDimensions.class, "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u001b\u0005\u1004\u0003\u0006\u1004\u0004", objects);
            case 3:
                return new MediaSegmentDescriptor();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaSegmentDescriptor.class, DEFAULT_INSTANCE = new MediaSegmentDescriptor());
    }
}
