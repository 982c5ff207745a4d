package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkPair DEFAULT_INSTANCE;
    private int b;
    private ListPair c;
    private ListPair d;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        LinkPair linkPair = new LinkPair();
        DEFAULT_INSTANCE = linkPair;
        GeneratedMessageLite.registerDefaultInstance(LinkPair.class, linkPair);
    }

    private LinkPair() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object newMessageInfo;
        if (ordinal != 0) {
            byte b;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    switch (ordinal) {
                        case 0: return (byte) 1;
                        case 3:
                            return new LinkPair();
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
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0002\u0003\u0002\0\0\u0002\u0002\u1409\u0001\u0003\u1409\u0002", new Object[]{"b", "c", "d"});
                return newMessageInfo;
            } else if (obj == null) {
                b = 0;
            } else {
                b = (byte) 1;
            }
            this.memoizedIsInitialized = b;
            return null;
        } else {
            return this.memoizedIsInitialized;
        }
    }
}
