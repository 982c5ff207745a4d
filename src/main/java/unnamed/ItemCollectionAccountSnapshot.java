package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemCollectionAccountSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemCollectionAccountSnapshot DEFAULT_INSTANCE;
    private int b;
    private ItemCollection c;
    private ItemCollection d;
    private ItemCollection e;
    private ItemCollection f;
    private Section g;
    private RecordBlock h;
    private RecordBlock i;
    private ItemCollection j;
    private RecordBlock k;
    private RecordBlock l;
    private RecordBlock m;
    private byte memoizedIsInitialized = 2;

    private ItemCollectionAccountSnapshot() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    static {
        ItemCollectionAccountSnapshot accountSnapshot = new ItemCollectionAccountSnapshot();
        DEFAULT_INSTANCE = accountSnapshot;
        GeneratedMessageLite.registerDefaultInstance(ItemCollectionAccountSnapshot.class, accountSnapshot);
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
                final Object[] array = {"b", "c", "f", "g", "h", "e", "i", "j", "k", "l", "m", "d"};
                final String s = "\u0001\u000b\u0000\u0001\u0002\u0011\u000b\u0000\u0000\u000b\u0002\u1409\u0002\u0003\u1409\u0005\u0004\u1409\u0007\u0007\u1409\b\b\u1409\u0004\t\u1409\t\f\u1409\n\r\u1409\u000b\u000e\u1409\f\u000f\u1409\r\u0011\u1409\u0003";
                final ItemCollectionAccountSnapshot defaultInstance = ItemCollectionAccountSnapshot.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new ItemCollectionAccountSnapshot();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemCollectionAccountSnapshot.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ItemCollectionAccountSnapshot.DEFAULT_INSTANCE;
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
