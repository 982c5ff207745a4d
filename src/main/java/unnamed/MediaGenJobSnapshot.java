package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal;

public final class MediaGenJobSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MediaGenJobSnapshot() {}

    public int b;
    public Internal.IntList f = emptyIntList();
    public ProtobufList g = emptyProtobufList();
    public Object d;
    public int c = 0;
    public long e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"d", "c", "b", "e", MediaGenProgress.class, "f", EnumRangeValidator.SEGMENT_TYPE_VALIDATOR, "g", MediaGenNamedValue.class, MediaGenTimestamp.class, MediaGenEmptyMessage2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u1003\u0000\u0002<\u0000\u0003\u082c\u0004\u001b\u0005<\u0000\u0006<\u0000", objects);
            case 3:
                return new MediaGenJobSnapshot();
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

    public static final MediaGenJobSnapshot DEFAULT_INSTANCE = new MediaGenJobSnapshot();

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaGenJobSnapshot.class, DEFAULT_INSTANCE);
    }
}
