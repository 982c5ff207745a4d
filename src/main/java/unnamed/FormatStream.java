package unnamed;
import com.google.protobuf.Internal;

import app.landadex.extension.shared.patches.VideoFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class FormatStream extends GeneratedMessageLite implements MessageLiteOrBuilder, VideoFormat.FormatInterface {
    public static final Internal.ListAdapter.Converter LIST_CONVERTER = new IndexedConverter(10);
    public static final FormatStream DEFAULT_INSTANCE = new FormatStream();
    // Field names below are referenced by name in the message info.
    public ColorInfo A;
    public double B;
    public double C;
    public int D;
    public CaptionTrackDetails E;
    public int F;
    public long G;
    public long H;
    public int I;
    public float J;
    public float K;
    public boolean L;
    public int M;
    public int N;
    public boolean O;
    public int c;
    public int d;
    public int e;
    public int h;
    public int i;
    public int k;
    public int l;
    public int m;
    public ByteRange n;
    public ByteRange o;
    public long p;
    public long q;
    public int u;
    public int v;
    public int w;
    public int x;
    public ItemRef y;
    public PFrameInfo z;
    private byte memoizedIsInitialized = 2;
    public String f = "";
    public String g = "";
    public String r = "";
    public IntList s = emptyIntList();
    public String t = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FormatStream.class, DEFAULT_INSTANCE);
    }

    private FormatStream() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"c", "d", "e", "f", "g", "h", "k", "l", "n", "o", "p", "q", "r", "s", ProtoFieldRegistry.FIELD_U, "m", "t", "u", TypeVerifier.TYPE_0, "y", "i", "v", TypeVerifier.TYPE_2, "A", "B", "w", RangeEnumVerifier.RANGE_13, "C", "D", VerifierKind.VERIFIER_18, "E", "F", EnumValidators.VALIDATOR_6, "G", "H", "I", "J", "L", "M", VerifierKind.VERIFIER_7, "K", "x", VerifierKind.VERIFIER_19, "N", ProtoFieldKeys.KEY_L, "z", "O"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001$\u0000\u0002\u0001:$\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0005\u1008\u0002\u0006\u1004\u0003\u0007\u1004\u0005\b\u1004\u0006\t\u1009\b\n\u1009\t\u000b\u1002\n\f\u1002\u000b\u0017\u1008\r\u0018\u081e\u0019\u1004\u0007\u001a\u1008\u000e\u001b\u180c\u000f\u001c\u1009\u0013\u001f\u1004\u0004 \u180c\u0010!\u1009\u0015#\u1000\u0017%\u180c\u0011&\u1000\u0019)\u180c\u001b*\u1009\u001c+\u180c\u001d,\u1003\u001e-\u1003\u001f.\u100b /\u1001!1\u1007$2\u180c%5\u1001\"7\u180c\u00128\u180c(9\u1009\u0014:\u1007)", objArr);
            case 3:
                return new FormatStream();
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

    @Override
    public final int patch_getHeight() {
        return this.l;
    }

    @Override
    public final int patch_getItag() {
        return this.e;
    }

    @Override
    public final String patch_getMimeType() {
        return this.g;
    }

    @Override
    public final int patch_getWidth() {
        return this.k;
    }
}
