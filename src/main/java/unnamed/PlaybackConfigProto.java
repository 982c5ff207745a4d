package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class PlaybackConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackConfigProto DEFAULT_INSTANCE;
    public boolean A;
    public boolean B;
    public boolean C;
    public int D;
    public MapFieldLite E;
    public int F;
    public boolean G;
    public RecordPairMessage H;
    public ExtraMessage K;
    public boolean M;
    public int O;
    public boolean P;
    public int bitField0;
    public int bitField1;
    public int g;
    public String d;
    public Internal.ProtobufList e;
    public String f;
    public String h;
    public String i;
    public ByteString j;
    public boolean k;
    public boolean l;
    public boolean m;
    public long n;
    public long o;
    public long p;
    public String q;
    public String r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public WrapperMessage5 w;
    public CompositeMessage2 x;
    public ByteString y;
    public boolean z;
    public ByteString I;
    public ByteString J;
    public String L;
    public String N;

    static {
        PlaybackConfigProto defaultInstance = new PlaybackConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PlaybackConfigProto.class, defaultInstance);
    }

    private PlaybackConfigProto() {
        String string = "";
        this.d = string;
        this.e = emptyProtobufList();
        this.E = MapFieldLite.emptyMapField();
        this.f = string;
        this.h = string;
        this.i = string;
        ByteString byteString = ByteString.EMPTY;
        this.j = byteString;
        this.q = string;
        this.r = string;
        this.y = byteString;
        this.I = byteString;
        this.J = byteString;
        this.L = string;
        this.N = string;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object protoMessage = null;
        // Dispatched by the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004'\0\u0002\u00011'\u0001\u0001\0\u0001\u1008\0\u0002\u001a\u0003\u1008\u0001\u0004\u1004\u0002\u0005\u1008\u0004\u0006\u100a\u0005\u0007\u1007\u0006\b\u1007\u0007\u000b\u1002\t\f\u1008\f\r\u1007\u000e\u000e\u1007\u000f\u000f\u1007\u0010\u0012\u1007\u0013\u0013\u1009\u0014\u0015\u1009\u0016\u0016\u100a\u0017\u001a\u1007\u0019\u001b\u1007\u001a\u001e\u180c\u001f\u001f2 \u180c !\u1007!\"\u1007\b#\u1009\"$\u100a#%\u100a$&\u1009%'\u1008&(\u1008\u0003)\u1008\r*\u1007'+\u1008(,\u1002\n-\u1002\u000b.\u1004)/\u1007\u001c0\u1007\u001b1\u1007*", new Object[]{"bitField0", "bitField1", "d", "e", "f", "g", "i", "j", "k", "l", "n", "q", "s", "t", "u", "v", "w", "x", "y", "z", "A", "D", FieldNames.FIELD_G, "E", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""), "F", ConfigEnumVerifiers.ENUM_TYPE, "G", "m", "H", "I", "J", "K", "L", "h", "r", "M", "N", "o", "p", "O", "C", "B", "P"});
            case 4:
                protoMessage = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 3:
                protoMessage = new PlaybackConfigProto();
                break;
            case 5:
                protoMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                protoMessage = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return protoMessage;
    }
}
