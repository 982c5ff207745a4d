package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiFieldRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MultiFieldRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public boolean g;
    public int h;
    public int i;
    public boolean j;
    public int k;
    public MessageList l;
    public String m;
    public int n;
    public String o;
    public int p;
    public int q;
    public String r;
    public long s;
    public IntegerList t;

    static {
        MultiFieldRecord defaultInstance = new MultiFieldRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MultiFieldRecord.class, defaultInstance);
    }

    private MultiFieldRecord() {
        emptyIntList();
        this.l = emptyProtobufList();
        this.m = "";
        this.o = "";
        this.r = "";
        this.t = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] messageObjects = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", FieldVerifiers.primaryVerifier, "l", MultiFieldEntry.class, "m", "n", EnumVerifiers.verifier14, "o", "p", "q", FieldVerifiers.secondaryVerifier, "r", "s", "t", ListEnumVerifiers.entryVerifier};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0011\u0000\u0002\u00056\u0011\u0000\u0002\u0000\u0005\u1004\u0004\u0006\u1004\u0005\b\u1004\u0007\n\u1007\t\u000f\u1004\f\u0010\u1004\r\u001b\u1007\u0016)\u180c#,\u001b-\u1008&.\u180c'/\u1008(0\u1004)1\u180c*2\u1008+3\u1002,6\u082c", messageObjects);
            case 3:
                return new MultiFieldRecord();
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
}
