package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RootRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RootRef DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private int b;
    private LargeRendererRequest c;
    private byte memoizedIsInitialized = 2;

    private RootRef() {
    }

    static {
        RootRef defaultInstance = new RootRef();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RootRef.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new RootRef();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RootRef.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return RootRef.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                if(arg1 == null) {
                    i = 0;
                }

                this.memoizedIsInitialized = ((byte)i);
                return null;
            }
            case 2: {
                Object[] objects = new Object[2];
                objects[0] = "b";
                objects[1] = "c";
                return GeneratedMessageLite.newMessageInfo(RootRef.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ueb11\u1f11\ueb11\u1f11\u0001\0\0\u0001\ueb11\u1f11\u1409\0", objects);
            }
        }

        return null;
    }
}
