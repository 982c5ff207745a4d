package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ComponentMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ComponentMessage2 DEFAULT_INSTANCE = new ComponentMessage2();
    private CommandProto A;
    private int b;
    private int c;
    private ElementProto d;
    private ElementProto e;
    private ElementProto f;
    private ProgressBannerMessage g;
    private SuggestEditableTextStateProto h;
    private ElementProto i;
    private ElementProto j;
    private ElementProto k;
    private ElementProto l;
    private ElementProto m;
    private ElementProto n;
    private ElementProto o;
    private RendererWrapperMessage p;
    private ElementProto q;
    private ColorRef r;
    private ColorRef s;
    private PropertiesProto t;
    private ActionHolder u;
    private RendererRequestMessage v;
    private ValueProto w;
    private ValueProto x;
    private LinkedGroupsMessage y;
    private ExtraDataProto z;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(ComponentMessage2.class, DEFAULT_INSTANCE);
    }

    private ComponentMessage2() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the declaration order of MethodToInvoke's constants.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objArr =
                        new Object[] {
                            "b",
                            "c",
                            "d",
                            "e",
                            "f",
                            "h",
                            "i",
                            "j",
                            "k",
                            "l",
                            "n",
                            "o",
                            "q",
                            "p",
                            "t",
                            "m",
                            "y",
                            "g",
                            "z",
                            "A",
                            "u",
                            "r",
                            "s",
                            "v",
                            "w",
                            "x"
                        };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0018\0\u0002\u0001/\u0018\0\0\u0018\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\u0007\b\u1409\b\t\u1409\n\n\u1409\f\f\u1409\u000e\u0010\u1409\u0013\u0017\u1409\u0011\u0018\u1409\u0019\u001b\u1409\u000b \u1409!!\u1409\u0004%\u1409#&\u1409$'\u1409\u001a(\u1409\u0015)\u1409\u0016*\u1409\u001b.\u1409\u001c/\u1409\u001d",
                        objArr);
            }
            case 3:
                return new ComponentMessage2();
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
