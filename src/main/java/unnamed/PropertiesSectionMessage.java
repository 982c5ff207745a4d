package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class PropertiesSectionMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final PropertiesSectionMessage DEFAULT_INSTANCE = new PropertiesSectionMessage();
    private PropertiesProto A;
    private ActionHolder B;
    private TitleRendererMessage C;
    private ElementProto D;
    private ThumbnailMessage E;
    private TextWrapperMessage F;
    private CommandProto G;
    private CommandProto H;
    private ElementProto I;
    private int b;
    private int c;
    private ColorRef d;
    private ColorRef e;
    private ElementProto f;
    private ElementProto g;
    private ElementProto h;
    private ThumbnailRendererMessage i;
    private ElementProto k;
    private ElementProto l;
    private FooterRendererMessage m;
    private ElementProto n;
    private ElementProto o;
    private ElementProto p;
    private ElementProto q;
    private ElementProto r;
    private ElementProto s;
    private ElementProto t;
    private ElementProto u;
    private ElementProto v;
    private ElementProto w;
    private ElementProto x;
    private ElementProto y;
    private ElementProto z;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PropertiesSectionMessage.class, DEFAULT_INSTANCE);
    }

    private PropertiesSectionMessage() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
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
                            "f",
                            "h",
                            "l",
                            "o",
                            "q",
                            "n",
                            "p",
                            "y",
                            "A",
                            "D",
                            "k",
                            "E",
                            "F",
                            "i",
                            "B",
                            "C",
                            "g",
                            "d",
                            "e",
                            "r",
                            "G",
                            "m",
                            "z",
                            "s",
                            "t",
                            "v",
                            "u",
                            "w",
                            "x",
                            "H",
                            "I"
                        };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u001f\0\u0002\u0001:\u001f\0\0\u001f\u0001\u1409\u0002\u0002\u1409\u0004\u0003\u1409\u0007\u0004\u1409\u000b\u0005\u1409\r\u0006\u1409\n\u0007\u1409\f\n\u1409\u001d\r\u1409!\u0011\u1409'\u0012\u1409\u0006\u0014\u1409*\u0015\u1409+\u0016\u1409\u0005\u001e\u1409\"\u001f\u1409%!\u1409\u0003\"\u1409\0#\u1409\u0001%\u1409\u000f)\u1409/*\u1409\b-\u1409\u001e.\u1409\u0010/\u1409\u00122\u1409\u00173\u1409\u00134\u1409\u00185\u1409\u00198\u14092:\u14093",
                        objArr);
            }
            case 3:
                return new PropertiesSectionMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
