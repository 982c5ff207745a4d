package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPageList
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new EmptyPageList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = null;
                String info =
                    "\u0001\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }

    public static final EmptyPageList DEFAULT_INSTANCE;

    static {
        EmptyPageList guard = new EmptyPageList();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(EmptyPageList.class, guard);
    }

    private EmptyPageList() {
        emptyProtobufList();
        emptyProtobufList();
    }
    private byte memoizedIsInitialized = 2;
}
