package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class DetailsProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DetailsProto DEFAULT_INSTANCE;
    public float A;
    public int C;
    public int D;
    public int E;
    public int b;
    public int c;
    public float f;
    public float g;
    public double h;
    public ConfigValuesProto i;
    public int l;
    public int n;
    public int o;
    public int p;
    public boolean q;
    public boolean r;
    public long s;
    public int x;
    public boolean y;
    public String d;
    public String e;
    public ByteString j;
    public ByteString k;
    public float m;
    public String t;
    public String u;
    public String v;
    public ByteString w;
    public String z;
    public String B;
    public String F;
    public String G;
    public String H;
    
    private DetailsProto() {
        super();
        this.d = "";
        this.e = "";
        this.j = ByteString.EMPTY;
        this.k = ByteString.EMPTY;
        this.m = 1.0f;
        this.t = "";
        this.u = "";
        this.v = "";
        this.w = ByteString.EMPTY;
        this.z = "";
        this.B = "";
        this.F = "";
        this.G = "";
        this.H = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object firstArg, final Object secondArg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DetailsProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DetailsProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new DetailsProto();
            }
            case 2: {
                return newMessageInfo(DetailsProto.DEFAULT_INSTANCE, "\u0004\u001f\0\u0002\u0001'\u001f\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1009\u0005\u0006\u1001\t\u0007\u180c\n\b\u180c\u000b\t\u1004\f\n\u1007\r\u000b\u1007\u000e\r\u1002\u0010\u000e\u180c\b\u000f\u1008\u0011\u0010\u1008\u0012\u0011\u1000\u0004\u0013\u100a\u0006\u0014\u1008\u0013\u0017\u100a\u0014\u001a\u100a\u0007\u001b\u180c\u0017\u001d\u1007\u0019\u001e\u1008\u001a \u1001\u001c!\u1008\u001d\"\u1004\u001e#\u1004\u001f$\u180c %\u1008!&\u1008\"'\u1008#", new Object[] { "b", "c", "d", "e", "f", "g", "i", "m", "n", DetailsModeVerifiers.DETAILS_FIELD_7, "o", DetailsVerifiers.DETAILS_FIELD_8, "p", "q", "r", "s", "l", DetailsVerifiers.DETAILS_FIELD_14, "t", "u", "h", "j", "v", "w", "k", "x", DetailsStyleVerifiers.DETAILS_FIELD_27, "y", "z", "A", "B", "C", "D", "E", DetailsVerifiers.DETAILS_FIELD_36, "F", "G", "H" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DetailsProto.class, DEFAULT_INSTANCE = new DetailsProto());
    }
}
