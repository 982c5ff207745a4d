package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComponentRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ComponentRenderer DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private CommandProto c;
    private RendererElement d;
    private RendererElement e;
    private RendererElement f;

    private byte version = 2;

    private ComponentRenderer() {
        emptyProtobufList();
        ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.version;
            case 1:
                this.version = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "c", "e", "f", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0003\u000b\u0004\0\0\u0004\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u000b\u1409\u0003", objects);
            case 3:
                return new ComponentRenderer();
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
        ComponentRenderer c = new ComponentRenderer();
        DEFAULT_INSTANCE = c;
        GeneratedMessageLite.registerDefaultInstance(ComponentRenderer.class, c);
    }
}
