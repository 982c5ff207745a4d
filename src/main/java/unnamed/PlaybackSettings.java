package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PlaybackSettings defaultInstance;
    // Field names are looked up by name through the message info below.
    private int b;
    private byte memoizedIsInitialized;
    private ContainerMessage c;
    private StateMessage d;

    static {
        defaultInstance = new PlaybackSettings();
        GeneratedMessageLite.registerDefaultInstance(PlaybackSettings.class, defaultInstance);
    }

    private PlaybackSettings() {
        memoizedIsInitialized = 2;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] fieldInfo = {"b", "d", "c"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0002\u0006\u0002\u0000\u0000\u0002\u0002\u1409\u0001\u0006\u1409\u0000", fieldInfo);
            case 3:
                return new PlaybackSettings();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
