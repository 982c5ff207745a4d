package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PlaylistSettings defaultInstance;
    // Field names are looked up by name through the message info below.
    private int b;
    private byte memoizedIsInitialized;
    private HeaderMessage c;
    private CommandProto d;
    private ContainerMessage e;
    private ContainerMessage f;
    private ContainerMessage g;
    private ContainerMessage h;

    static {
        defaultInstance = new PlaylistSettings();
        GeneratedMessageLite.registerDefaultInstance(PlaylistSettings.class, defaultInstance);
    }

    private PlaylistSettings() {
        memoizedIsInitialized = 2;
        emptyProtobufList();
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
                Object[] fieldInfo = {"b", "c", "d", "e", "f", "g", "h"};
                return newMessageInfo(defaultInstance, "\u0001\u0006\u0000\u0001\u0003\u0012\u0006\u0000\u0000\u0006\u0003\u1409\u0000\n\u1409\u0007\f\u1409\t\u000e\u1409\u000b\u000f\u1409\f\u0012\u1409\u000f", fieldInfo);
            case 3:
                return new PlaylistSettings();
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
