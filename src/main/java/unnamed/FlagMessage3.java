package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagMessage3 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private FlagMessage3() {
        this.memoizedIsInitialized = 2;
        FlagMessage3.emptyProtobufList();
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
                return FlagMessage3.newMessageInfo(FlagMessage3.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new FlagMessage3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FlagMessage3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FlagMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagMessage3.class, DEFAULT_INSTANCE = new FlagMessage3());
    }
}
