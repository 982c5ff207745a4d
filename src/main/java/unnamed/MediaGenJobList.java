package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaGenJobList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenJobList DEFAULT_INSTANCE;
    public ProtobufList b = emptyProtobufList();

    private MediaGenJobList() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"b", MediaGenJobSnapshot.class});
            case 3:
                return new MediaGenJobList();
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
        DEFAULT_INSTANCE = new MediaGenJobList();
        GeneratedMessageLite.registerDefaultInstance(MediaGenJobList.class, DEFAULT_INSTANCE);
    }
}
