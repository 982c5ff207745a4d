package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TrackMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackMessage DEFAULT_INSTANCE;
    public int b;
    public ItemsMessage c;
    public ValueMessage d;
    public ValueMessage e;
    public ValueMessage f;
    public ValueMessage h;
    public ValueMessage i;
    public ValueMessage j;
    public ValueMessage k;
    public ValueMessage l;
    public ItemsMessage m;
    public boolean n;
    private CommandProto o;
    private byte memoizedIsInitialized;
    public ByteString g;

    static {
        final TrackMessage obj = new TrackMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(TrackMessage.class, obj);
    }

    private TrackMessage() {
        memoizedIsInitialized = (byte) 2;
        g = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object obj, final Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte i;
                if (obj == null) i = 0;
                else i = 1;
                memoizedIsInitialized = i;
                return null;
            case 2:
                {
                    final Object[] objArr = {"b", "c", "d", "e", "g", "h", "i", "o", "l", "f", "j", "k", "m", "n"};
                    return newMessageInfo(DEFAULT_INSTANCE, 
                            "\u0001\r\0\u0001\u0001\u000e\r\0\0\u000b\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u100a\u0005\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\n\t\u1409\u000b\n\u1409\u0003\u000b\u1409\b\f\u1409\t\r\u1409\f\u000e\u1007\r", objArr);
                }
            case 3:
                return new TrackMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
