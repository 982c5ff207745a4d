package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MemoizedBase extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final MemoizedBase DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(MemoizedBase.class, DEFAULT_INSTANCE = new MemoizedBase());
    }

    private MemoizedBase() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        byte memoizedIsInitialized = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte newValue;
                if (arg0 == null) {
                    newValue = 0;
                }
                else {
                    newValue = memoizedIsInitialized;
                }
                this.memoizedIsInitialized = newValue;
                return null;
            }
            case 3: {
                return new MemoizedBase();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(MemoizedBase.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MemoizedBase.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(MemoizedBase.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }
}
