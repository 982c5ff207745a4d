package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemLinkLinkRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemLinkLinkRecord DEFAULT_INSTANCE = new ItemLinkLinkRecord();
    public int b;
    public ItemLink c;
    public LinkTarget d;
    public ReferenceData e;
    public ReferenceData f;
    public boolean h;
    public boolean i;
    public int j;
    private ItemLink k;
    private ItemLink l;
    private byte memoizedIsInitialized = 2;
    public ByteString g = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemLinkLinkRecord.class, DEFAULT_INSTANCE);
    }

    private ItemLinkLinkRecord() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {
                    "b", "c", "d", "e", "g", "l", "f", "h",
                    "j", EnumVerifiers.VALIDATOR_9, "i", "k"
                };
                String info = "\u0001\n\u0000\u0001\u0001\u0012\n\u0000\u0000\u0006\u0001\u1409" +
                    "\u0000\u0002\u1409\u0003\u0003\u1409\u0006\u0005\u100a\t\t\u1409" +
                    "\u0002\n\u1409\u0007\f\u1007\f\u000e\u180c\u000f\u0010\u1007" +
                    "\u000e\u0012\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ItemLinkLinkRecord();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
