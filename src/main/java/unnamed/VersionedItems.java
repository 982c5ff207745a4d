package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class VersionedItems extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VersionedItems DEFAULT_INSTANCE;
    // Field names "d", "b" and "c" are resolved by name from the message info.
    public boolean c;
    public ProtobufList b = emptyProtobufList();
    private int d;

    static {
        VersionedItems versionedItems = new VersionedItems();
        DEFAULT_INSTANCE = versionedItems;
        GeneratedMessageLite.registerDefaultInstance(VersionedItems.class, DEFAULT_INSTANCE);
    }

    private VersionedItems() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object p1, Object p2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal == 3) {
            return new VersionedItems();
        }
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"d", "b", EntryList.class, "c"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, 
                    "\u0004\u0002\u0000\u0001\u0001\u0004\u0002\u0000\u0001\u0000\u0001\u001b\u0004\u1007\u0000", objArr);
        }
        return null;
    }
}
