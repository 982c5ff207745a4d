package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindedPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindedPayload DEFAULT_INSTANCE;
    public int b;
    public Object c;
    private byte memoizedIsInitialized;

    private KindedPayload() {
        this.memoizedIsInitialized = 2;
        this.b = 0;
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
                return KindedPayload.newMessageInfo(KindedPayload.DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\ue818\u3884\ue38b\u3a4e\u0002\u0000\u0000\u0002\ue818\u3884\u043c\u0000\ue38b\u3a4e\u043c\u0000", new Object[] { "c", "b", ProfileConfig.class, SettingsRef.class });
            }
            case 3: {
                return new KindedPayload();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(KindedPayload.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return KindedPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KindedPayload.class, DEFAULT_INSTANCE = new KindedPayload());
    }
}
