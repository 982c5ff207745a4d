package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class BooleanEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BooleanEntityProto DEFAULT_INSTANCE;
    public static final GeneratedExtension entityExtension;
    public String d;
    public int c;
    public boolean e;

    private BooleanEntityProto() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(BooleanEntityProto.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", new Object[]{"c", "d", "e"});
            }
            case 3: {
                return new BooleanEntityProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(BooleanEntityProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return BooleanEntityProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BooleanEntityProto.class, DEFAULT_INSTANCE = new BooleanEntityProto());
        entityExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHolder.defaultInstance, BooleanEntityProto.DEFAULT_INSTANCE, BooleanEntityProto.DEFAULT_INSTANCE, null, 307, FieldType.MESSAGE, BooleanEntityProto.class);
    }
}
