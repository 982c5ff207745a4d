package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionPayload5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionPayload5 DEFAULT_INSTANCE;
    public int b = 0;
    private byte memoizedIsInitialized = 2;
    public Object c;

    static {
        DEFAULT_INSTANCE = new ExtensionPayload5();
        GeneratedMessageLite.registerDefaultInstance(ExtensionPayload5.class, DEFAULT_INSTANCE);
    }

    private ExtensionPayload5() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[6];
                arrayOfObject[0] = "c";
                arrayOfObject[1] = "b";
                arrayOfObject[2] = ClickTracking.class;
                arrayOfObject[3] = RequestMessage2.class;
                arrayOfObject[4] = ArtworkSet.class;
                arrayOfObject[5] = AudioTrack3.class;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0000\uf321\u1e90\ue91b\u3cbe\u0004\u0000\u0000\u0004\uf321\u1e90\u043c\u0000\uf26a\u2912\u043c\u0000\uf49e\u3c94\u043c\u0000\ue91b\u3cbe\u043c\u0000", arrayOfObject);
            }
            case 3:
                return new ExtensionPayload5();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
