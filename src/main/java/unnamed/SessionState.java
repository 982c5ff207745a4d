package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SessionState() {
        this.emptyProtobufList();
    }

    public TaggedIntPair A;
    public FlagSet2 B;
    public SessionTrailer C;
    public int bitField0;
    public int c;
    public int d;
    public LabelledId e;
    public NestedRecord f;
    public SessionDetail g;
    public ExtendedRecord2 h;
    public NamedText i;
    public LabelText j;
    public NamedCounter2 k;
    public RangeBounds l;
    public RefPair m;
    public LinkedPair n;
    public CodedRecord o;
    public SessionInfo p;
    public SessionEntry q;
    public SessionRecord r;
    public SessionOption s;
    public IndexedPair t;
    public ValueHolderMessage3 u;
    public EnumPair v;
    public TwoStringRecord w;
    public FlaggedCount x;
    public SessionExtra y;
    public TextEntry z;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[28];
                objects[0] = "bitField0";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "f";
                objects[5] = "g";
                objects[6] = "h";
                objects[7] = "i";
                objects[8] = "j";
                objects[9] = "k";
                objects[10] = "l";
                objects[11] = "m";
                objects[12] = "n";
                objects[13] = "o";
                objects[14] = "p";
                objects[15] = "q";
                objects[16] = "r";
                objects[17] = "s";
                objects[18] = "t";
                objects[19] = "u";
                objects[20] = "v";
                objects[21] = "w";
                objects[22] = "x";
                objects[23] = "y";
                objects[24] = "z";
                objects[25] = "A";
                objects[26] = "B";
                objects[27] = "C";

                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0019\u0000\u0003\u0001[\u0019\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009\u0002\u0005\u1009\u0003\u0006\u1009\u0004\u0007\u1009\u0005\b\u1009\u0006\u000b\u1009\u000e\f\u1009\u000f\u0018\u1009\u001b\u001b\u1009\u001c\u001f\u1009 #\u1009#+\u1009*/\u1009-1\u1009/2\u100903\u10092@\u1009<E\u1009@H\u1009CL\u1009GT\u1009OU\u1009PW\u1009R[\u1009V", objects);
                break;
            case 3:
                result = new SessionState();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }

    static {
        SessionState defaultInstance = new SessionState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionState.class, defaultInstance);
    }

    public static final SessionState DEFAULT_INSTANCE;
}
