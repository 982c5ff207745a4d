package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public String c = "";
    public String d = "";
    public String e = "";
    public int f;
    public long g;
    public long h;
    public boolean i;
    public int j;
    public int k;
    public long l;
    public String m = "";
    public String n = "";
    public String o = "";
    public String p = "";
    public int q;
    public int r;

    private DetailInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0010\0\u0001\u0001\u0010\u0010\0\0\0\u0001\u1008\0\u0002\u1008\u0002\u0003\u1004\u0003\u0004\u1002\u0004\u0005\u1008\u0001\u0006\u1002\u0005\u0007\u1007\u0006\b\u1004\u0007\t\u1004\b\n\u1002\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u1008\r\u000f\u1004\u000e\u0010\u180c\u000f", new Object[]{"b", "c", "e", "f", "g", "d", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", ProtoFieldKeys.DETAIL_INFO_R_VERIFIER});
            case 3:
                return new DetailInfo();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final DetailInfo DEFAULT_INSTANCE = new DetailInfo();

    static {
        registerDefaultInstance(DetailInfo.class, DEFAULT_INSTANCE);
    }
}
