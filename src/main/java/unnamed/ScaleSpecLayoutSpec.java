package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ScaleSpecLayoutSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScaleSpecLayoutSpec DEFAULT_INSTANCE;
    public int b;
    public float d;
    public int e;
    public int f;
    public int k;
    public ScaleSpec m;
    private byte memoizedIsInitialized;
    public String c;
    public ProtobufList g;
    public ProtobufList h;
    public boolean i;
    public ProtobufList j;
    public ProtobufList l;
    public ProtobufList n;

    static {
        ScaleSpecLayoutSpec panelModel = new ScaleSpecLayoutSpec();
        DEFAULT_INSTANCE = panelModel;
        GeneratedMessageLite.registerDefaultInstance(ScaleSpecLayoutSpec.class, panelModel);
    }

    private ScaleSpecLayoutSpec() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.g = emptyProtobufList();
        this.h = emptyProtobufList();
        this.i = true;
        this.j = emptyProtobufList();
        this.l = emptyProtobufList();
        this.n = emptyProtobufList();
        emptyProtobufList();
    }

    public final void ensureCommandPairsIsMutable() {
        ProtobufList list = this.g;
        if (!list.isModifiable()) {
            this.g = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureLayoutChildrenIsMutable() {
        ProtobufList list = this.h;
        if (!list.isModifiable()) {
            this.h = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 reads and 1 sets the memoized initialization state; 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\r\f\u0000\u0005\u0004\u0001\u1008\u0000\u0002\u1001\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u041b\u0006\u041b\u0007\u1007\u0004\b\u041b\t\u180c\u0005\n\u041b\u000b\u1009\u0006\r\u001b", new Object[]{"b", "c", "d", "e", LayoutEnumVerifiers.LAYOUT_FIRST_ENUM_VERIFIER, "f", LayoutEnumVerifiers.LAYOUT_SECOND_ENUM_VERIFIER, "g", CommandPair.class, "h", LayoutChild.class, "i", "j", HeaderFooterState.class, "k", LayoutEnumVerifiers.LAYOUT_THIRD_ENUM_VERIFIER, "l", WrapperMessage.class, "m", "n", LayoutExtra.class});
            case 3:
                return new ScaleSpecLayoutSpec();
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
