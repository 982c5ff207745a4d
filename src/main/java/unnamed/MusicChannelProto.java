package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicChannelProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicChannelProto DEFAULT_INSTANCE;
    public int b;
    public String c;
    public String d;
    public String e;

    static {
        DEFAULT_INSTANCE = new MusicChannelProto();
        GeneratedMessageLite.registerDefaultInstance(MusicChannelProto.class, MusicChannelProto.DEFAULT_INSTANCE);
    }

    private MusicChannelProto() {
        super();
        this.c = "";
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object newMessageForType, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(MusicChannelProto.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new MusicChannelProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MusicChannelProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MusicChannelProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(MusicChannelProto.DEFAULT_INSTANCE);
            }
        }
    }
}
