package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemDetail DEFAULT_INSTANCE;
    private int b;
    private ItemCollection c;
    private SimpleMessage d;
    private byte memoizedIsInitialized = 2;

    private ItemDetail() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    static {
        ItemDetail itemDetail = new ItemDetail();
        DEFAULT_INSTANCE = itemDetail;
        GeneratedMessageLite.registerDefaultInstance(ItemDetail.class, itemDetail);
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
                final Object[] array = {"b", "c", "d"};
                final String s = "\u0001\u0002\u0000\u0001\u0005\t\u0002\u0000\u0000\u0002\u0005\u1409\u0000\t\u1409\u0006";
                final ItemDetail defaultInstance = ItemDetail.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new ItemDetail();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemDetail.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ItemDetail.DEFAULT_INSTANCE;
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
