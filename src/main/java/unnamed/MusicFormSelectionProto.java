package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormSelectionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicFormSelectionProto defaultInstance = new MusicFormSelectionProto();

    // Field names are resolved reflectively through the message info.
    public int d;
    private int e;
    public Internal.ProtobufList b = emptyProtobufList();
    public String c;

    private MusicFormSelectionProto() {
        emptyProtobufList();
        this.c = "";
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormSelectionProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001a\u0002\u1008\0\u0003\u180c\u0001", new Object[]{"e", "b", "c", "d", RangeValidator.MAP_INT3_VERIFIER_9});
            case 3:
                return new MusicFormSelectionProto();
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
