package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContainerRenderer DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    public int b;
    public ContainerSection c;
    public CommandProto e;
    public ContainerBlock f;
    public RendererOptions h;
    private RendererElement i;
    private CommandProto j;
    private RendererOptions k;
    public Internal.ProtobufList d = emptyProtobufList();

    public ByteString g = ByteString.EMPTY;

    private byte memoizedIsInitialized = 2;

    private ContainerRenderer() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", ItemWrapper.class, "i", "e", "f", "j", "g", "k", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0001\u0012\t\0\u0001\b\u0001\u1409\u0001\u0003\u041b\u0004\u1409\u0003\b\u1409\u0004\n\u1409\u0006\u000b\u1409\u0005\f\u100a\u0007\u0010\u1409\t\u0012\u1409\u000b", objects);
            case 3:
                return new ContainerRenderer();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ContainerRenderer r = new ContainerRenderer();
        DEFAULT_INSTANCE = r;
        GeneratedMessageLite.registerDefaultInstance(ContainerRenderer.class, r);
    }
}
