package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackItem DEFAULT_INSTANCE = new TrackItem();
    // Field names below are referenced by name in the message info.
    public CommandProto l;
    public String c = "";
    private byte memoizedIsInitialized = 2;
    public int b;
    public int i;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public int k;

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackItem.class, DEFAULT_INSTANCE);
    }

    private TrackItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke subtitleTrackOptions, Object receiver, Object methodId) {
        switch (subtitleTrackOptions.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = receiver == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "l", "g", "i", "k", RangeVerifiers.rangeVerifier18, "h"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\n\t\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1409\u000b\u0006\u1007\u0004\b\u100b\b\t\u180c\n\n\u1007\u0005", objArr);
            case 3:
                return new TrackItem();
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
}
