package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class PageSourceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageSourceMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension pageSourceExtension;
    public CommandProto g;
    public String d;
    public ProtobufList e;
    public ProtobufList f;
    public String h;
    public int c;
    private byte memoizedIsInitialized;
    
    private PageSourceMessage() {
        this.memoizedIsInitialized = 2;
        this.d = "";
        this.e = emptyProtobufList();
        this.f = emptyProtobufList();
        this.h = "";
    }
    
    public final void ensureItemsMutable() {
        final ProtobufList items = this.e;
        if (!items.isModifiable()) {
            this.e = mutableCopy(items);
        }
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte value;
                if (arg0 == null) {
                    value = 0;
                }
                else {
                    value = 1;
                }
                this.memoizedIsInitialized = value;
                return null;
            }
            case 2: {
                return newMessageInfo(PageSourceMessage.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0002\u0002\u0001\u1008\u0000\u0002\u001b\u0003\u1008\u0003\u0005\u041b\u0007\u1409\u0001", new Object[] { "c", "d", "e", PageSourceItem.class, "h", "f", CommandProto.class, "g" });
            }
            case 3: {
                return new PageSourceMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PageSourceMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PageSourceMessage.class, (DEFAULT_INSTANCE = new PageSourceMessage()));
        pageSourceExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, PageSourceMessage.DEFAULT_INSTANCE, PageSourceMessage.DEFAULT_INSTANCE, null, 60666189, FieldType.MESSAGE, PageSourceMessage.class);
    }
}
