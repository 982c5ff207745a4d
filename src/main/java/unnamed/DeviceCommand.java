package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class DeviceCommand extends GeneratedMessageLite implements MessageLiteOrBuilder
{


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e", ArtworkThumbnail.class, "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0001\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b\u0005\u100a\u0004\u0006\u1409\u0002", objects);
            case 3:
                return new DeviceCommand();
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


    public static final DeviceCommand DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    public ItemList c; // field 1
    public int b;
    private CommandProto g; // field 6
    public ProtobufList e; // field 3
    public CommandProto d; // field 2
    public ByteString f; // field 5
    private byte memoizedIsInitialized;

    static {
        DeviceCommand instance = new DeviceCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DeviceCommand.class, instance);
    }

    private DeviceCommand() {
        this.memoizedIsInitialized = 2;
        this.e = emptyProtobufList();
        this.f = ByteString.EMPTY;
    }
}
