package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChannelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChannelMessage DEFAULT_INSTANCE;
    public int b;
    public boolean d;
    public ItemEntry e;
    public String c = "";
    public Internal.ProtobufList f;
    public Internal.ProtobufList g;

    private ChannelMessage() {
        ChannelMessage.emptyIntList();
        ChannelMessage.emptyProtobufList();
        this.f = ChannelMessage.emptyProtobufList();
        this.g = ChannelMessage.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ChannelMessage();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", "d", "f", ItemEntry.class, "g", ItemEntry.class, "e"};
        return ChannelMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0002\u0000\u0001\u1008\u0000\u0003\u1007\u0001\u0005\u001b\u0006\u001b\u0007\u1009\u0002", objects);
    }

    static {
        ChannelMessage channelMessage = new ChannelMessage();
        DEFAULT_INSTANCE = channelMessage;
        GeneratedMessageLite.registerDefaultInstance(ChannelMessage.class, channelMessage);
    }
}
