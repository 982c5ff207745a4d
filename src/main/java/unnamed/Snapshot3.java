package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Snapshot3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Snapshot3 DEFAULT_INSTANCE;
    static {
        Snapshot3 defaultInstance = new Snapshot3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Snapshot3.class, defaultInstance);
    }

    public int b = 0;

    public Object c;
    private byte memoizedIsInitialized = 2;

    private Snapshot3() {
    }

    // Protobuf-lite runtime hook, dispatched on the operation's ordinal; the field names
    // in the objects array are looked up reflectively.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: {
                java.lang.Object[] objects = {"c", "b", FontAxis.class, SnapshotVariant.class, SnapshotAlternative.class, SnapshotChoice.class};
                String info = "\u0004\u0004\u0001\u0000\uf321\u1e90\uf989\u410a\u0004\u0000\u0000\u0004\uf321\u1e90\u043c\u0000\uf437\u1f3b\u043c\u0000\ufb9c\u2dd7\u043c\u0000\uf989\u410a\u043c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new Snapshot3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
