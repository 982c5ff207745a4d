package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageSetGroup extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private PageSetGroup() {
    }

    private int b;
    private PageSetContainer c;
    public static final PageSetGroup DEFAULT_INSTANCE;


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uff40\u1c06\uff40\u1c06\u0001\0\0\u0001\uff40\u1c06\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new PageSetGroup();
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

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageSetGroup.class, DEFAULT_INSTANCE = new PageSetGroup());
    }
}
