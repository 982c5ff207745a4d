package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SelectedVideoEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SelectedVideoEntityProto DEFAULT_INSTANCE;

    // Field names are looked up by name through newMessageInfo.
    public int b;
    public String c;
    public String g;
    public String e;
    public String f;
    public String d;

    private SelectedVideoEntityProto() {
        this.c = "";
        this.d = "";
        this.e = "";
        this.f = "";
        this.g = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                objArr = new Object[]{"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004", objArr);
            case 3:
                return new SelectedVideoEntityProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj3;
        }
    }

    static {
        SelectedVideoEntityProto selectedVideoEntityProto = new SelectedVideoEntityProto();
        DEFAULT_INSTANCE = selectedVideoEntityProto;
        GeneratedMessageLite.registerDefaultInstance(SelectedVideoEntityProto.class, selectedVideoEntityProto);
    }
}
