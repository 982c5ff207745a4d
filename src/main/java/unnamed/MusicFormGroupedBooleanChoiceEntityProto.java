package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormGroupedBooleanChoiceEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MusicFormGroupedBooleanChoiceEntityProto defaultInstance = new MusicFormGroupedBooleanChoiceEntityProto();

    // Field names are resolved reflectively through the message info.
    public int b;
    public boolean f;
    public String c = "";
    public String d = "";
    public Internal.ProtobufList e = emptyProtobufList();

    private MusicFormGroupedBooleanChoiceEntityProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormGroupedBooleanChoiceEntityProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u001a\u0004\u1007\u0002", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new MusicFormGroupedBooleanChoiceEntityProto();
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
