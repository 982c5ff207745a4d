package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OverlayState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private MultiRefRecord c;
    private RefRecord d;
    private TripleRef e;
    private byte memoizedIsInitialized = 2;
    public static final OverlayState DEFAULT_INSTANCE = new OverlayState();

    static {
        GeneratedMessageLite.registerDefaultInstance(OverlayState.class, DEFAULT_INSTANCE);
    }

    private OverlayState() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(OverlayState.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\ueb52\u20e2\uf4cb\u2644\u0003\0\0\u0003\ueb52\u20e2\u1409\u0001\uf374\u20f1\u1409\0\uf4cb\u2644\u1409\u0002", new Object[] { "b", "d", "c", "e" });
            }
            case 3: {
                return new OverlayState();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(OverlayState.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return OverlayState.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
