package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackRequest2 defaultInstance;

    static {
        PlaybackRequest2 instance = new PlaybackRequest2();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackRequest2.class, instance);
    }

    public int b;
    public RequestContext c;
    public CommandProto e;
    public CounterEntry f;
    public PlaybackOptions g;
    private CommandProto h;
    private CommandProto i;
    private ExtensionPayload j;
    private byte memoizedInitialized;
    public ProtobufList d;

    private PlaybackRequest2() {
        this.memoizedInitialized = 2;
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0/1 get/set memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(PlaybackRequest2.defaultInstance, "\u0004\b\u0000\u0001\u0001\u03E7\b\u0000\u0001\b\u0001\u1409\u0000\u0002\u041B\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0007\u1409\u0005\u0309\u1409\u0006\u03E7\u1409\u0007", new Object[]{"b", "c", "d", ActionList3.class, "h", "i", "e", "f", "j", "g"});
            }
            case 3: {
                return new PlaybackRequest2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaybackRequest2.defaultInstance) {};
            }
            case 5: {
                return PlaybackRequest2.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
