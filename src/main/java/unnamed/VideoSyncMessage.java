package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoSyncMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoSyncMessage DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension MESSAGE_EXTENSION;
    private int d;
    public int c;

    static {
        DEFAULT_INSTANCE = new VideoSyncMessage(0);
        GeneratedMessageLite.registerDefaultInstance(VideoSyncMessage.class, DEFAULT_INSTANCE);
        MESSAGE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 339342808, WireFormat.FieldType.MESSAGE, VideoSyncMessage.class);
    }

    private VideoSyncMessage() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(VideoSyncMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u180c\u0001", new Object[] { "d", "c", EnumRangeVerifier5.RANGE_VERIFIER_1 });
            }
            case 3: {
                return new VideoSyncMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(VideoSyncMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return VideoSyncMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    // The int argument is ignored.
    public VideoSyncMessage(int i) {
    }
}
