package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class LayoutConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutConfig DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public boolean j;
    public long k;
    public boolean l;
    public int m;
    public int n;
    public int o;
    public String i = "";
    public Internal.ProtobufList p;

    private LayoutConfig() {
        this.p = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000e\u0000\u0001\u0001\u0015\u000e\u0000\u0001\u0000\u0001\u1004\u0000\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0007\u1004\u0006\b\u180c\u0007\n\u1008\t\u000b\u1007\n\f\u1002\u000b\r\u1007\f\u000f\u180c\u0012\u0010\u001b\u0014\u1004\u000f\u0015\u1004\u0010", new Object[]{"b", "c", "d", ProtoFieldRegistry.LAYOUT_CONFIG_D_VERIFIER, "e", ProtoFieldRegistry.LAYOUT_CONFIG_E_VERIFIER, "f", ProtoFieldRegistry.LAYOUT_CONFIG_F_VERIFIER, "g", "h", ProtoFieldRegistry.LAYOUT_CONFIG_H_VERIFIER, "i", "j", "k", "l", "o", ProtoFieldRegistry.LAYOUT_CONFIG_O_VERIFIER, "p", LayoutParams.class, "m", "n"});
            case 3:
                return new LayoutConfig();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        LayoutConfig layoutConfig = new LayoutConfig();
        DEFAULT_INSTANCE = layoutConfig;
        GeneratedMessageLite.registerDefaultInstance(LayoutConfig.class, layoutConfig);
    }
}
