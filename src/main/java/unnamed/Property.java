package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A converted property entry: its tag (bit 1), its position (bit 2) and its enabled flag (bit 4); bits holds the presence bits.
 */
public final class Property extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Property DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bits;
    public TaggedValue3 tag;
    public PlaybackPosition position;
    public boolean isEnabled;

    static {
        Property defaultInstance = new Property();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Property.class, defaultInstance);
    }

    private Property() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new Property();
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
