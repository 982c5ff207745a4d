package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class ChannelEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension sharedExtension;
    public static final ChannelEntry DEFAULT_INSTANCE;
    public int c;
    public ShortsDraftLabel f = null;
    public ChannelInfo2 h = null;
    public String d = "";
    public String e = "";
    public ProtobufList g = emptyProtobufList();

    static {
        ChannelEntry channelEntry = new ChannelEntry();
        DEFAULT_INSTANCE = channelEntry;
        GeneratedMessageLite.registerDefaultInstance(ChannelEntry.class, channelEntry);
        CommandProto commandProto = CommandProto.DEFAULT_INSTANCE;
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(commandProto, channelEntry, channelEntry, null, 359870813, FieldType.MESSAGE, ChannelEntry.class);
    }

    private ChannelEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u001b\u0006\u1009\u0003", new Object[]{"c", "d", "e", "f", "g", ThumbnailInfo2.class, "h"});
            case 3:
                return new ChannelEntry();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
