package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProductDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProductDetail DEFAULT_INSTANCE;
    private int b;
    private ItemCollection c;
    private ItemCollection d;
    private ItemCollection e;
    private ItemCollection f;
    private ItemCollection g;
    private ItemCollection h;
    private ServiceRequest i;
    private CommandProto j;
    private ItemCollection k;
    private byte memoizedIsInitialized = 2;

    private ProductDetail() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    static {
        ProductDetail productDetail = new ProductDetail();
        DEFAULT_INSTANCE = productDetail;
        GeneratedMessageLite.registerDefaultInstance(ProductDetail.class, productDetail);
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
                final Object[] array = {"b", "c", "d", "e", "f", "h", "i", "j", "g", "k"};
                final String s = "\u0001\t\u0000\u0001\u0001\u0010\t\u0000\u0000\t\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0006\t\u1409\b\n\u1409\t\u000f\u1409\u0004\u0010\u1409\u000e";
                final ProductDetail defaultInstance = ProductDetail.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new ProductDetail();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ProductDetail.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ProductDetail.DEFAULT_INSTANCE;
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
