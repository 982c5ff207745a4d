package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class OfflinePlaylistCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OfflinePlaylistCommand DEFAULT_INSTANCE = new OfflinePlaylistCommand();
    public static final GeneratedExtension playlistExtension;
    // Fields are bound by name through the message info in dynamicMethod.
    public int c;
    public int e;
    public ItemPayload f;
    public VideoDimensions h;
    private CommandProto i;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public ProtobufList g = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflinePlaylistCommand.class, DEFAULT_INSTANCE);
        playlistExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 73082583, FieldType.MESSAGE, OfflinePlaylistCommand.class);
    }

    private OfflinePlaylistCommand() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0001\u0003\u0001\u1008\u0000\u0002\u180c\u0001\u0004\u1409\u0003\u0005\u041b\u0006\u1009\u0004\u0007\u1409\u0005", new Object[]{"c", "d", "e", CodeRangeChecker.CHECKER_0, "f", "g", CommandProto.class, "h", "i"});
            case 3:
                return new OfflinePlaylistCommand();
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
}
