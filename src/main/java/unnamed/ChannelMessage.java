package unnamed;

public final class ChannelMessage extends aior implements aipw {
    public static final ChannelMessage DEFAULT_INSTANCE;
    public int b;
    public boolean d;
    public ItemEntry e;
    public String c = "";
    public aipi f;
    public aipi g;

    private ChannelMessage() {
        ChannelMessage.emptyIntList();
        ChannelMessage.emptyProtobufList();
        this.f = ChannelMessage.emptyProtobufList();
        this.g = ChannelMessage.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(ChannelMessage.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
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
        aior.registerDefaultInstance(ChannelMessage.class, channelMessage);
    }
}
