package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ChannelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChannelInfo DEFAULT_INSTANCE;
    public int b;
    public Flags e;
    public String c;
    public ByteString d;

    private ChannelInfo() {
        this.c = "";
        this.d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u1008\0\u0002\u100a\u0001\u0004\u1009\u0003", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ChannelInfo();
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

    static {
        ChannelInfo channelInfo = new ChannelInfo();
        DEFAULT_INSTANCE = channelInfo;
        registerDefaultInstance(ChannelInfo.class, channelInfo);
    }
}
