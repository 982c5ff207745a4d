package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderState extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private RenderState() {
        ByteString repeatedField = ByteString.EMPTY;
        o = emptyProtobufList();
        p = emptyProtobufList();
    }

    private ExtendableMessage A;
    private ExtendableMessage B;
    private ExtendableMessage C;
    private SettingsMessage D;
    private ExtendableMessage E;
    private ExtendableMessage F;
    private ExtendableMessage G;
    private ExtendableMessage H;
    private ExtendableMessage I;
    private ExtendableMessage J;
    private ExtendableMessage K;
    private ExtendableMessage L;
    private ExtendableMessage M;
    private ExtendableMessage N;
    private ExtendableMessage O;
    private ExtendableMessage P;
    private ExtendableMessage Q;
    private ExtendableMessage R;
    private ExtendableMessage S;
    private ExtendableMessage T;
    private CommandProto U;
    private ExtendableMessage V;
    private ExtendableMessage W;
    private ExtendableMessage X;
    private ExtendableMessage Y;
    private ExtendableMessage Z;
    private ExtendableMessage aa;
    private ExtendableMessage ab;
    private ExtendableMessage ac;
    private ExtendableMessage ad;
    private ExtendableMessage ae;
    private CommandProto af;
    private ExtendableMessage ag;
    private ExtendableMessage ah;
    private ExtendableMessage ai;
    private TrailingMessage aj;
    public int b;
    public int c;
    public Object e;
    public Object g;
    public SurfaceWrapper h;
    public ExtendableMessage i;
    public int j;
    public int k;
    public ExtendableMessage l;
    public ExtendableMessage m;
    public ExtendableMessage n;
    public ScaleFactor q;
    private LinkedMessage r;
    private LinkedMessage s;
    private NestedMessage t;
    private AttachedMessage u;
    private MetadataMessage v;
    private ExtendableMessage w;
    private ExtendableMessage x;
    private ExtendableMessage y;
    private ExtendableMessage z;
    public int d = 0;
    public int f = 0;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList o;
    public Internal.ProtobufList p;
    public static final RenderState DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004;\u0002\u0002\u0001C;\u0000\u00028\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\b\t\u1409\t\n\u1409\n\u000b\u1409\u000b\f\u180c\r\r\u1409\u000e\u000e\u1409\u000f\u000f\u1409\u0010\u0013\u1409\u0014\u0014\u180c\u0015\u0015\u1409\u0016\u0016\u1409\u0017\u0018\u1409\u0001\u0019\u043c\u0000\u001a\u1409\u0019\u001b\u1409\u001a\u001c\u1409\u001b\u001d\u1409\u001c\u001e\u1409\u001d\u001f\u1409\u001e \u043c\u0000!\u1409\u001f\"\u1409 #\u1409!$\u1409\"%\u1409#&\u041b'\u043c\u0001(\u043c\u0001)\u1409$*\u1409%+\u1409&,\u1409(-\u1409).\u1409*/\u1409+0\u1409,1\u1409-2\u1409.3\u1409'4\u1409/5\u140906\u140917\u140928\u14093:\u041b;\u14094<\u14095=\u14096>\u1409\fA\u14098B\u14099C\u1009:",
                        new Object[] {"e", "d", "g", "f", "b", "c", "r", "t", "h", "u", "v", "w", "x", "y", "i", "z", "j", EnumVerifiers.RENDER_STATE_PRIMARY_VERIFIER, "B", "C", "D", "E", "k", EnumVerifiers.RENDER_STATE_SECONDARY_VERIFIER, "l", "F", "s", ExtendableMessage.class, "G", "H", "I", "J", "K", "m", ExtendableMessage.class, "L", "M", "N", "O", "n", "o", ExtendableMessage.class, TextStyle3.class, ExtendableMessage.class, "P", "Q", "R", "T", "U", "V", "W", "X", "Y", "Z", "S", "aa", "ab", "ac", "ad", "ae", "p", ExtendableMessage.class, "af", "ag", "ah", "A", "ai", "aj", "q"});
            case 3:
                return new RenderState();
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        RenderState message = new RenderState();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(RenderState.class, message);
    }
}
