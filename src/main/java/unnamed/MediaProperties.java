package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaProperties extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaProperties DEFAULT_INSTANCE;
    private int c;
    public float b;
    private Range d;
    private Range e;
    private Range f;
    private Range g;
    private Range h;
    private byte memoizedIsInitialized;

    private MediaProperties() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 2: {
                return MediaProperties.newMessageInfo(MediaProperties.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1001\u0005", new Object[] { "c", "d", "e", "f", "g", "h", "b" });
            }
            case 3: {
                return new MediaProperties();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MediaProperties.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MediaProperties.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaProperties.class, DEFAULT_INSTANCE = new MediaProperties());
    }
}
