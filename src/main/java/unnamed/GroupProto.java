package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class GroupProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupProto DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int c;
    public ProtobufList d;
    public ProtobufList e;
    public String f;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GroupProto groupProto = new GroupProto();
        DEFAULT_INSTANCE = groupProto;
        registerDefaultInstance(GroupProto.class, groupProto);
        EXTENSION = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, groupProto, groupProto, null, 437088376, FieldType.MESSAGE, GroupProto.class);
    }

    private GroupProto() {
        emptyProtobufList();
        this.d = emptyProtobufList();
        this.e = emptyProtobufList();
        this.f = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        Object result = null;
        Object[] objects;
        switch (methodToInvoke.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                objects = new Object[]{"c", "d", AssetItemProto.class, "f", "e", GroupItemProto.class};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0002\u0005\u0003\0\u0002\u0001\u0002\u041b\u0003\u1008\0\u0005\u001b", objects);
                break;
            case 3:
                result = new GroupProto();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
