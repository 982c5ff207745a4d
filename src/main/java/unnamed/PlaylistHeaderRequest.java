package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaylistHeaderRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistHeaderRequest DEFAULT_INSTANCE;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d;
    public String e;
    public String f;

    private PlaylistHeaderRequest() {
        this.d = emptyProtobufList();
        this.e = "";
        this.f = "";
    }

    static {
        DEFAULT_INSTANCE = new PlaylistHeaderRequest();
        GeneratedMessageLite.registerDefaultInstance(PlaylistHeaderRequest.class, PlaylistHeaderRequest.DEFAULT_INSTANCE);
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
                return newMessageInfo(PlaylistHeaderRequest.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001a\u0003\u1008\u0001\u0004\u1008\u0002", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new PlaylistHeaderRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaylistHeaderRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PlaylistHeaderRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(PlaylistHeaderRequest.DEFAULT_INSTANCE);
            }
        }
    }
}
