package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class IconData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IconData DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private int b;
    private ItemList c;
    private byte memoizedIsInitialized = 2;

    private IconData() {
        ByteString defaultCert = ByteString.EMPTY;
    }

    static {
        IconData defaultInstance = new IconData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IconData.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int i = 1;
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 3: {
                return new IconData();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IconData.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IconData.DEFAULT_INSTANCE;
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
                return GeneratedMessageLite.newMessageInfo(IconData.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
            }
        }

        return null;
    }
}
