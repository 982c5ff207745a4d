package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaylistRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistRequest DEFAULT_INSTANCE;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public ShortsEmptyWrapper g;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d;
    public String e;
    public String f;

    private PlaylistRequest() {
        this.d = emptyProtobufList();
        this.e = "";
        this.f = "";
    }

    static {
        DEFAULT_INSTANCE = new PlaylistRequest();
        GeneratedMessageLite.registerDefaultInstance(PlaylistRequest.class, PlaylistRequest.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PlaylistRequest.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001a\u0003\u1008\u0001\u0004\u1008\u0002\u0005\u1009\u0003", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 3: {
                return new PlaylistRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaylistRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PlaylistRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(PlaylistRequest.DEFAULT_INSTANCE);
            }
        }
    }
}
