package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToolbarEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal.ListAdapter.Converter PARSER;
    public static final ToolbarEntityProto DEFAULT_INSTANCE;
    public int c;
    public int d;
    public Object f;
    public ShelfRendererList g;
    public ToolbarHeaderData h;
    public ExtensionContainer i;
    public int j;
    public int k;
    public ToolbarLayoutData l;
    public boolean m;
    public int n;
    public int o;
    public int p;
    public int q;
    public Internal.IntList r;
    public int s;
    public int t;
    public Internal.ProtobufList u;
    public Internal.ProtobufList v;
    public CommandProto w;
    public CommandProto x;
    public CommandProto y;
    public String z;
    public boolean A;
    public boolean B;
    public int C;
    public int D;
    public EntityStyleData E;
    public double F;
    public double G;
    public double H;
    public boolean I;
    public boolean J;
    public int K;
    public int L;
    public int M;
    public int N;
    public int O;
    public int P;
    public String Q;
    public ToolbarPayload R;
    public double S;
    public boolean T;
    public boolean U;
    private ExtensionContainer V;
    public int e;
    private byte memoizedIsInitialized;

    private ToolbarEntityProto() {
        super();
        this.e = 0;
        this.memoizedIsInitialized = 2;
        this.r = emptyIntList();
        this.u = emptyProtobufList();
        this.v = emptyProtobufList();
        this.z = "";
        this.Q = "";
    }

    public final void ensureRMutable() {
        final Internal.IntList r = this.r;
        if (!r.isModifiable()) {
            this.r = GeneratedMessageLite.mutableCopy(r);
        }
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            }
            case 2: {
                return newMessageInfo(ToolbarEntityProto.DEFAULT_INSTANCE, "\u0001,\u0001\u0002\u0001\u03e7,\0\u0003\u000b\u0001;\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1009\u0006\u0005\u1004\u0018\u0006\u1007\u0007\u0007\u180c\b\t\u180c\t\n\u1409\u0003\u000b\u041b\f\u041b\r\u180c\n\u000e\u180c\r\u000f\u1007\u0015\u0010\u1409\u0011\u0012<\0\u0014\u1007\u0016\u0015\u081e\u0016\u180c\u0017\u0017\u1409\u0013\u0018\u1409\u0012\u0019\u1409\u001a\u001a\u1000\u001b\u001b\u1007\u001f\u001c\u180c \u001d\u180c\u0010\u001e\u180c! \u1008\u0014!\u180c\"#\u180c\u000b%\u180c&'\u180c\u0004(\u1000\u001d)\u1008(+\u1000\u001c,\u1409*-\u180c$.\u1000+/\u180c\u00050\u1007\u001e1\u1007,4\u180c%5\u1007/\u03e7\u1409\u0019", new Object[] { "f", "e", "c", "d", "g", "h", "l", "D", "m", "n", EnumVerifiers.VERIFIER_20, "o", RangeVerifiers.rangeVerifier0, "i", "u", CommandProto.class, "v", CommandProto.class, "p", EnumVerifiers.VERIFIER_17, "s", EnumVerifiers.VERIFIER_11, "A", "w", ShelfItem.class, "B", "r", EnumVerifiers.VERIFIER_19, "C", RangeVerifiers.rangeVerifier1, "y", "x", "V", "F", "J", "K", EnumVerifiers.VERIFIER_15, "t", EnumVerifiers.VERIFIER_16, "L", EnumVerifiers.VERIFIER_8, "z", "M", EnumVerifiers.VERIFIER_12, "q", EnumVerifiers.VERIFIER_18, "P", EnumVerifiers.VERIFIER_9, "j", EnumVerifiers.VERIFIER_13, "H", "Q", "G", "R", "N", EnumVerifiers.VERIFIER_10, "S", "k", RangeVerifiers.rangeVerifier2, "I", "T", "O", EnumVerifiers.VERIFIER_14, "U", "E" });
            }
            case 3: {
                return new ToolbarEntityProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToolbarEntityProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ToolbarEntityProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToolbarEntityProto.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        PARSER = new IndexedParser(6);
        DEFAULT_INSTANCE = new ToolbarEntityProto();
        GeneratedMessageLite.registerDefaultInstance(ToolbarEntityProto.class, ToolbarEntityProto.DEFAULT_INSTANCE);
    }
}
