package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SearchEntity() {
    }

    private int b;
    private EntityIdentity c;
    private EntityGroupMessage d;
    private EntityStats e;
    private byte memoizedIsInitialized = 2;

    public static final SearchEntity DEFAULT_INSTANCE;

    static {
        SearchEntity searchEntity = new SearchEntity();
        DEFAULT_INSTANCE = searchEntity;
        registerDefaultInstance(SearchEntity.class, searchEntity);
    }

    // Answers the protobuf-lite runtime's requests, selected by ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        if (ordinal == 1) {
            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new SearchEntity();
        } else {
            Object[] objects = {"b", "c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\ue0ae\u2d72\ue84d\u3ac7\u0003\0\0\u0003\ue0ae\u2d72\u1409\0\ufdf4\u39b5\u1409\u0001\ue84d\u3ac7\u1409\u0002", objects);
        }
    }
}
