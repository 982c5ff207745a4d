package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ListItemHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListItemHeader defaultInstance = new ListItemHeader();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public HeaderElement e;
    public boolean g;
    public HeaderElement h;
    public int i;
    public CommandProto j;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public String f = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ListItemHeader.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 141942083, WireFormat.FieldType.MESSAGE, ListItemHeader.class);
    }

    private ListItemHeader() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z = obj == null;
                this.memoizedIsInitialized = z ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"c", "d", "f", "e", "g", "h", "i", "j"};
                return newMessageInfo(defaultInstance, "\u0004\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0003\u0001\u1008\u0000\u0002\u1008\u0002\u0003\u1409\u0001\u0004\u1007\u0003\u0005\u1409\u0004\u0006\u1004\u0005\b\u1409\u0007", objArr);
            case 3:
                return new ListItemHeader();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
