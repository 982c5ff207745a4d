package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormChoiceEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final  MusicFormChoiceEntityProto defaultInstance = new MusicFormChoiceEntityProto();

    // Field names are resolved reflectively through the message info.
    public int b;
    public Object d;
    public boolean f;
    public boolean h;
    public int c = 0;
    public String e = "";
    public String g = "";

    private MusicFormChoiceEntityProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormChoiceEntityProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0006\u0001\u0001\u0001\u0006\u0006\0\0\0\u0001\u1008\0\u0002;\0\u0003\u1007\u0001\u0004\u1008\u0002\u0005;\0\u0006\u1007\u0003", new Object[]{"d", "c", "b", "e", "f", "g", "h"});
            case 3:
                return new MusicFormChoiceEntityProto();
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
