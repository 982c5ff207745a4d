package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MessageData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MessageData DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info
    private InfoPayload A;
    private InfoPayload B;
    private InfoPayload C;
    private InfoPayload D;
    private InfoPayload E;
    private DetailInfo F;
    private InfoPayload G;
    private InfoPayload H;
    private InfoPayload I;
    private InfoPayload J;
    private InfoPayload K;
    private InfoPayload L;
    private InfoPayload M;
    private InfoPayload N;
    private CommandProto O;
    private CommandProto P;
    private CommandProto Q;
    private CommandProto R;
    private CommandProto S;
    private ItemList T;
    private ExtraInfo U;
    private InfoPayload V;
    private CommandProto W;
    private InfoPayload X;
    private InfoPayload Y;
    private InfoPayload Z;
    private InfoPayload aa;
    private CommandProto ab;
    private CommandProto ac;
    private ItemList ad;
    public int b;
    public int c;
    public InfoPayload e;
    public ItemList f;
    public InfoPayload g;
    public InfoPayload i;
    public InfoPayload j;
    public InfoPayload k;
    public CommandProto l;
    public InfoPayload n;
    private StatusRef o;
    private StatusRef p;
    private RootRef q;
    private CommandProto r;
    private MediaRef s;
    private MediaInfo t;
    private NotificationShortcut u;
    private InfoPayload v;
    private InfoPayload w;
    private InfoPayload x;
    private InfoPayload y;
    private InfoPayload z;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d = GeneratedMessageLite.emptyProtobufList();
    public ProtobufList h;
    public ProtobufList m;

    private MessageData() {
        emptyProtobufList();
        this.h = emptyProtobufList();
        this.m = emptyProtobufList();
    }

    static {
        MessageData defaultInstance = new MessageData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MessageData.class, defaultInstance);
    }

    public final void ensureDataMutable() {
        ProtobufList list = this.d;
        if (!list.isModifiable()) {
            this.d = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (arg == null) {
                    i = 0;
                }

                this.memoizedIsInitialized = (byte) i;
            default:
                return null;
            case 2:
                Object[] objects = new Object[58];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = ConversationSummary.class;
                objects[4] = "o";
                objects[5] = "t";
                objects[6] = "u";
                objects[7] = "q";
                objects[8] = "s";
                objects[9] = "z";
                objects[10] = "A";
                objects[11] = "B";
                objects[12] = "f";
                objects[13] = "r";
                objects[14] = "D";
                objects[15] = "v";
                objects[16] = "e";
                objects[17] = "F";
                objects[18] = "G";
                objects[19] = "J";
                objects[20] = "O";
                objects[21] = "P";
                objects[22] = "Q";
                objects[23] = "R";
                objects[24] = "S";
                objects[25] = "K";
                objects[26] = "T";
                objects[27] = "M";
                objects[28] = "U";
                objects[29] = "C";
                objects[30] = "N";
                objects[31] = "g";
                objects[32] = "L";
                objects[33] = "h";
                objects[34] = InfoPayload.class;
                objects[35] = "V";
                objects[36] = "E";
                objects[37] = "i";
                objects[38] = "j";
                objects[39] = "H";
                objects[40] = "w";
                objects[41] = "X";
                objects[42] = "Y";
                objects[43] = "p";
                objects[44] = "k";
                objects[45] = "aa";
                objects[46] = "ab";
                objects[47] = "I";
                objects[48] = "l";
                objects[49] = "Z";
                objects[50] = "ac";
                objects[51] = "x";
                objects[52] = "y";
                objects[53] = "W";
                objects[54] = "ad";
                objects[55] = "m";
                objects[56] = ServiceRequest.class;
                objects[57] = "n";
                return GeneratedMessageLite.newMessageInfo(MessageData.DEFAULT_INSTANCE, "\u00015\0\u0002\u0001H5\0\u00035\u0001\u041b\u0002\u1409\0\u0003\u1409\n\u0004\u1409\u000b\u0005\u1409\u0002\u0007\u1409\t\r\u1409\u0011\u000e\u1409\u0012\u000f\u1409\u0017\u0010\u1409\u0019\u0011\u1409\b\u0012\u1409\u001a\u0013\u1409\f\u0014\u1409\u0013\u0015\u1409\u001c\u0016\u1409\u001d\u0017\u1409\"\u0019\u1409'\u001a\u1409(\u001b\u1409)\u001c\u1409*\u001d\u1409+\u001e\u1409#\u001f\u1409, \u1409%$\u1409-%\u1409\u0018'\u1409&(\u1409.)\u1409$*\u041b+\u1409/,\u1409\u001b.\u14091/\u140920\u1409\u001e3\u1409\u000e5\u140956\u140967\u1409\u00019\u14097:\u14099;\u1409:=\u1409\u001f>\u1409;?\u14098A\u1409<C\u1409\u000fD\u1409\u0010E\u14090F\u1409=G\u041bH\u1409>", objects);
            case 3:
                return new MessageData();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return MessageData.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
