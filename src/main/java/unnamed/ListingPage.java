package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListingPage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListingPage DEFAULT_INSTANCE;
    public int b;
    public SessionState c;
    private byte memoizedIsInitialized = 2;

    private ListingPage() { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\ufb36\u461e\ufb36\u461e\u0001\0\0\u0001\ufb36\u461e\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ListingPage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        final ListingPage listingPage = new ListingPage();
        DEFAULT_INSTANCE = listingPage;
        GeneratedMessageLite.registerDefaultInstance(ListingPage.class, listingPage);
    }
}
