package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class KindedPayloadPageEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KindedPayloadPageEvent DEFAULT_INSTANCE;
    public static final GeneratedExtension pageEventExtension;
    private int f;
    public KindedPayload c;
    public ClipSettings d;
    public boolean e;
    private byte memoizedIsInitialized;

    private KindedPayloadPageEvent() {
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
                return KindedPayloadPageEvent.newMessageInfo(KindedPayloadPageEvent.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1007\u0003", new Object[] { "f", "c", "d", "e" });
            }
            case 3: {
                return new KindedPayloadPageEvent();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(KindedPayloadPageEvent.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return KindedPayloadPageEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KindedPayloadPageEvent.class, DEFAULT_INSTANCE = new KindedPayloadPageEvent());
        pageEventExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, KindedPayloadPageEvent.DEFAULT_INSTANCE, KindedPayloadPageEvent.DEFAULT_INSTANCE, null, 122289677, FieldType.MESSAGE, KindedPayloadPageEvent.class);
    }
}
