package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListingBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListingBundle DEFAULT_INSTANCE;
    private int b;
    private ItemCollection c;
    private ItemCollection d;
    private ItemCollection e;
    private byte memoizedIsInitialized = 2;

    private ListingBundle() {
        emptyProtobufList();
    }

    static {
        ListingBundle listingBundle = new ListingBundle();
        DEFAULT_INSTANCE = listingBundle;
        GeneratedMessageLite.registerDefaultInstance(ListingBundle.class, listingBundle);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int n;
                if (arg1 == null) {
                    n = 0;
                }
                else {
                    n = 1;
                }

                this.memoizedIsInitialized = (byte) n;
                return null;
            }
            case 2: {
                final Object[] array = {"b", "c", "e", "d"};
                final String s = "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0003\u0002\u1409\u0000\u0003\u1409\u0002\u0004\u1409\u0001";
                final ListingBundle defaultInstance = ListingBundle.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new ListingBundle();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ListingBundle.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ListingBundle.DEFAULT_INSTANCE;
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
