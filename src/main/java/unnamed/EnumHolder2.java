package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class EnumHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumHolder2 DEFAULT_INSTANCE;

    static {
        final EnumHolder2 default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(EnumHolder2.class, default_INSTANCE = new EnumHolder2());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    private int b;
    private DeprecatedPair d;
    private ExtensionContainer c;
    private MapFieldLite e;
    private byte memoizedIsInitialized;

    private EnumHolder2() {
        this.e = MapFieldLite.emptyMapField();
        this.memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(EnumHolder2.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0001\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u0432", new Object[] { "b", "c", "d", "e", (MapEntryLite.newDefaultInstance(FieldType.INT32, 0, FieldType.MESSAGE, ValueContainer.DEFAULT_INSTANCE)) });
            case 4:
                return new GeneratedMessageLite.Builder(EnumHolder2.DEFAULT_INSTANCE) {};
            case 3:
                return new EnumHolder2();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return EnumHolder2.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
