package unnamed;

public final class FrameInfoProto extends GeneratedProtoMessage implements ProtoMessageContract {
    public static final FrameInfoProto DEFAULT_INSTANCE = new FrameInfoProto(0);
    public int b;
    public FrameInfoDetails c;

    static {
        GeneratedProtoMessage.registerDefaultInstance(FrameInfoProto.class, DEFAULT_INSTANCE);
    }

    private FrameInfoProto() {
    }

    public FrameInfoProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c"};
            return GeneratedProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
        } else if (ordinal == 3) {
            return new FrameInfoProto(0);
        } else {
            if (ordinal == 4) {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
