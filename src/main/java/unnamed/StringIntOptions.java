package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class StringIntOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new StringIntOptions();
        }
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.INT32;
        Integer defaultValue = 0;
        MapEntryLite mapDefaultEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001_\0\u0007\u0001\u00d5_\u0001\u0004\0\u0001\u1007\0\u0002\u1007\u0002\u0003\u1004\u0003\u0004\u1004\u0004\u0005\u1004\u0005\u0006\u1004\u0006\u000b\u1001\f\f\u1004\r\r\u1004\u000e\u000e\u1004\u000f\u000f\u1004\u0010\u0010\u1004\u0012\u0011\u1004\u0017\u0019\u1004 \u001d\u1004$\u001e\u1004%\u001f\u1007& \u1004'$\u1004(&\u1001),\u1007,-\u1007/2\u100723\u100735\u100787\u1007:8\u1004;;\u1007>?\u1007BB\u10075C\u1007-D\u10070E\u1007EH\u001aI\u1004OJ\u1007PK\u1004\u0018L\u1008VM\u180cYN\u1007QQ\u1004SR\u001aT\u1007bU\u1007WW\u1007cX\u1007d\\\u180ch]\u1001i^\u1004ja\u1001lc\u1004od\u180cpg\u1007sj\u1001qk\u1001rp\u1007tr\u1007ut\u0016v\u1007\u0082w\u1007x\u0088\u1007.\u0089\u10074\u008b\u10076\u0090\u1004\u008e\u0097\u1001\u0090\u0098\u1007\u0091\u009c\u1007\u0092\u00a0\u1007\u0096\u00a5\u1007\u0099\u00a6\u1007\u009a\u00a8\u1007\u009c\u00ab\u1004\u009f\u00ac\u081e\u00b3\u180c\u00a6\u00b5\u1007\u00a9\u00b8\u1007\u00ac\u00ba\u1000\u00ae\u00bd\u1007\u00b1\u00be\u1007\u00b2\u00c3\u1007\u00b6\u00c5\u1001\u00b7\u00c6\u1004\u00b8\u00c7\u1007\u00b9\u00c9\u1007\u00ba\u00cb\u1001\u00bb\u00cc\u1004\u00bc\u00cd\u1007\u00bd\u00ce\u1004\u00be\u00cf\u1007\u00bf\u00d0\u1007\u00c0\u00d12\u00d2\u1007\u00c1\u00d3\u1007\u00c2\u00d4\u180c\u00c3\u00d5\u1002\u00c4", new Object[] { "aW", "c", "aX", "aY", "d", "e", "aZ", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "t", "u", "v", "w", "x", "y", "z", "A", "D", "F", "G", "K", "L", "M", "N", "O", "I", "B", "E", "P", "Q", "T", "U", "s", "X", "Z", FieldVerifiers.fieldVerifier, "V", "W", "R", "aa", "Y", "ab", "ac", "ad", RangeValidators.rangeValidator3, "ae", "af", "ag", "ah", "ai", ValueVerifiers.valueVerifier, "al", "aj", "ak", "am", "an", "ap", "aq", "ao", "C", "H", "J", "ar", "as", "at", "au", "av", "aw", "ax", "ay", "az", "aA", RangeVerifiers.rangeVerifier11, "aB", RangeVerifiers.rangeVerifier12, "aC", "aD", "aE", "aF", "aG", "aH", "aI", "aJ", "aK", "aL", "aM", "aN", "aO", "aP", "aQ", "aR", "S", mapDefaultEntry, "aS", "aT", "aU", RangeVerifiers.rangeVerifier8, "aV", });
    }

    public static final Internal.ListAdapter.Converter typeChecker = new EnumVerifierImpl(7);

    public static final StringIntOptions DEFAULT_INSTANCE;

    static {
        StringIntOptions defaultInstance = new StringIntOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StringIntOptions.class, defaultInstance);
    }

    public boolean A;
    public boolean B;
    public boolean C;
    public boolean D;
    public boolean E;
    public boolean F;
    public boolean G;
    public boolean H;
    public boolean I;
    public boolean J;
    public boolean K;
    public boolean L;
    public int M;
    public boolean N;
    public boolean O;
    public boolean P;
    public int T;
    public boolean U;
    public boolean V;
    public int W;
    public boolean Y;
    public int Z;
    public int aB;
    public boolean aC;
    public boolean aD;
    public double aE;
    public boolean aF;
    public boolean aG;
    public boolean aH;
    public float aI;
    public int aJ;
    public boolean aK;
    public boolean aL;
    public float aM;
    public int aN;
    public boolean aO;
    public int aP;
    public boolean aQ;
    public boolean aR;
    public boolean aS;
    public boolean aT;
    public int aU;
    public long aV;
    private int aW;
    private int aX;
    private int aY;
    private int aZ;
    public boolean aa;
    public boolean ab;
    public boolean ac;
    public int ad;
    public float ae;
    public int af;
    public float ag;
    public int ah;
    public int ai;
    public float aj;
    public float ak;
    public boolean al;
    public boolean am;
    public boolean an;
    public boolean ao;
    public boolean aq;
    public int ar;
    public float as;
    public boolean at;
    public boolean au;
    public boolean av;
    public boolean aw;
    public boolean ax;
    public boolean ay;
    public int az;
    public int c;
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public int h;
    public int i;
    public int j;
    public int k;
    public float l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public int v;
    public boolean w;
    public int x;
    public int y;
    public float z;
    public MapFieldLite S = MapFieldLite.emptyMapField();
    public Internal.ProtobufList Q;
    public Internal.ProtobufList R;
    public String X;
    public Internal.IntList ap;
    public Internal.IntList aA;



    private StringIntOptions() {
        emptyProtobufList();
        emptyIntList();
        Q = emptyProtobufList();
        R = emptyProtobufList();
        X = "";
        ap = emptyIntList();
        aA = emptyIntList();
    }

}
