package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemSetPlaybackState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemSetPlaybackState DEFAULT_INSTANCE;
    private int b;
    private ItemSet c;
    private Settings d;
    private Settings e;
    private Settings f;
    private Settings g;
    private Settings h;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ItemSetPlaybackState playbackState = new ItemSetPlaybackState();
        DEFAULT_INSTANCE = playbackState;
        GeneratedMessageLite.registerDefaultInstance(ItemSetPlaybackState.class, playbackState);
    }

    private ItemSetPlaybackState() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString certs = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object newMessageInfo;
        if (ordinal != 0) {
            byte b;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    switch (ordinal) {
                        case 0: return (byte) 1;
                        case 3:
                            return new ItemSetPlaybackState();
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
                Object[] objArr = new Object[]{"b", "e", "f", "g", "c", "d", "h"};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0007\u000f\u0006\0\0\u0006\u0007\u1409\u0006\b\u1409\u0007\n\u1409\b\u000b\u1409\u0002\f\u1409\u0005\u000f\u1409\t", objArr);
                return newMessageInfo;
            } else if (obj == null) {
                b = 0;
            } else {
                b = (byte) 1;
            }
            this.memoizedIsInitialized = b;
            return null;
        } else {
            return this.memoizedIsInitialized;
        }
    }
}
