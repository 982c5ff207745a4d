package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MusicFormEntityProto defaultInstance = new MusicFormEntityProto();

    // Field names are resolved reflectively through the message info.
    public int b;
    public String c = "";
    public Internal.ProtobufList d = emptyProtobufList();
    public Internal.ProtobufList e = emptyProtobufList();

    private MusicFormEntityProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormEntityProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001\u1008\0\u0002\u001a\u0003\u001a", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new MusicFormEntityProto();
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
