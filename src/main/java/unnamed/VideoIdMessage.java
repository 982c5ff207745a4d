package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoIdMessage
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static VideoIdMessage defaultInstance = new VideoIdMessage();
    public int b;
    public boolean offline;
    public CommandProto command;
    private byte memoizedIsInitialized = 2;
    public String videoId = "";
    public String playlistId = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoIdMessage.class, defaultInstance);
    }

    private VideoIdMessage() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
            return this.memoizedIsInitialized;
            case 1: {
                this.memoizedIsInitialized = ((arg0 == null)?((byte)0):((byte)1));
                return null;
            }
            case 2: {
                return newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1008\0\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1409\u0003", new Object[] { "b", "videoId", "playlistId", "offline", "command" });
            }
            case 3: {
                return new VideoIdMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5:
            return defaultInstance;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
