package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IconRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IconRef DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private int b;
    private IconData c;
    private byte memoizedIsInitialized = 2;

    private IconRef() {
    }

    static {
        IconRef defaultInstance = new IconRef();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IconRef.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new IconRef();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IconRef.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IconRef.DEFAULT_INSTANCE;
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
                return GeneratedMessageLite.newMessageInfo(IconRef.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uebc6\u36be\uebc6\u36be\u0001\0\0\u0001\uebc6\u36be\u1409\0", objects);
            }
        }

        return null;
    }
}
