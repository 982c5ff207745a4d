package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionList3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionList3 DEFAULT_INSTANCE;
    public int b;
    public Object c;
    private byte memoizedIsInitialized;

    private ActionList3() {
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
                return ActionList3.newMessageInfo(ActionList3.DEFAULT_INSTANCE, "\u0004\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0001\u0001;\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005\u043c\u0000\u0006<\u0000", new Object[] { "c", "b", ActionAudio.class, NoOpMessage.class, ActionImage.class, ActionVideo.class, ActionText.class });
            }
            case 3: {
                return new ActionList3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ActionList3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ActionList3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionList3.class, DEFAULT_INSTANCE = new ActionList3());
    }
}
