package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProfileSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileSettings2 DEFAULT_INSTANCE = new ProfileSettings2();

    // Field names are looked up by the message info below.
    private CommandProto A;
    private NestedMessage B;
    private CommandProto C;
    private CommandProto D;
    private CommandProto E;
    private IconMessage F;
    private RendererWrapperProto G;
    private SimpleMessage H;
    private SimpleMessage I;
    private SimpleMessage J;
    private SimpleMessage K;
    private PayloadWrapper2 L;
    private CommandProto M;
    private SimpleMessage N;
    private SimpleMessage O;
    private SimpleMessage P;
    private SimpleMessage Q;
    private SimpleMessage R;
    private SimpleMessage S;
    private int b;
    private int c;
    private CommandProto d;
    private SimpleMessage e;
    private SimpleMessage f;
    private ItemList g;
    private ItemList h;
    private ItemList i;
    private ItemList j;
    private ExtraMessage k;
    private ItemList l;
    private ItemList m;
    private ItemList n;
    private CommandProto o;
    private ItemList p;
    private CommandProto q;
    private ItemList r;
    private ItemList s;
    private ItemList t;
    private ItemList u;
    private ItemList v;
    private ValueMessage w;
    private PairMessage x;
    private TimestampMessage y;
    private NestedMessage z;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileSettings2.class, DEFAULT_INSTANCE);
    }

    private ProfileSettings2() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString property = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c", "h", "l", "m", "p", "r", "v", "w", "y", "q", "A", "C", "s", "t", "u", "g", "k", "D", "E", "d", "x", "B", "F", "G", "L", "M", "z", "i", "j", "H", "I", "e", "f", "o", "N", "O", "P", "Q", "R", "n", "K", "J", "S"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001*\u0000\u0002\u0003R*\u0000\u0000*\u0003\u1409\u0007\u0005\u1409\u000f\u0006\u1409\u0010\u0007\u1409\u0013\b\u1409\u0015\t\u1409\u0019\r\u1409\u001d\u000f\u1409!\u0011\u1409\u0014\u0013\u1409$\u0016\u1409'\u0019\u1409\u0016\u001a\u1409\u0017\u001b\u1409\u0018\u001d\u1409\u0006\u001f\u1409\f(\u1409+)\u1409,*\u1409\u0001,\u1409\u001e-\u1409&.\u1409-/\u1409.1\u140936\u140979\u1409\":\u1409\b;\u1409\tA\u1409/B\u14090D\u1409\u0002E\u1409\u0003G\u1409\u0012I\u14099K\u1409:L\u1409;M\u1409<N\u1409=O\u1409\u0011P\u14092Q\u14091R\u1409>", objects);
            case 3:
                return new ProfileSettings2();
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
