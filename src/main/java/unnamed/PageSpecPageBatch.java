package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PageSpecPageBatch extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageSpecPageBatch DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension pageBatchExtension;
    // Field names are looked up by name through the message info below.
    public PageSpec d;
    private int e;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList c;
    
    static {
        DEFAULT_INSTANCE = new PageSpecPageBatch();
        GeneratedMessageLite.registerDefaultInstance(PageSpecPageBatch.class, PageSpecPageBatch.DEFAULT_INSTANCE);
        pageBatchExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRecord.DEFAULT_INSTANCE, PageSpecPageBatch.DEFAULT_INSTANCE, PageSpecPageBatch.DEFAULT_INSTANCE, null, 37115, WireFormat.FieldType.MESSAGE, PageSpecPageBatch.class);
    }
    
    private PageSpecPageBatch() {
        this.memoizedIsInitialized = 2;
        this.c = emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PageSpecPageBatch.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u041b", new Object[] { "e", "d", "c", PageSpec.class });
            }
            case 3: {
                return new PageSpecPageBatch();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PageSpecPageBatch.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PageSpecPageBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(PageSpecPageBatch.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
