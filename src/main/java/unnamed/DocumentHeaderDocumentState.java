package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.LongList;

public final class DocumentHeaderDocumentState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentHeaderDocumentState defaultInstance;
    public int b;
    public Object d;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public DocumentHeader n;
    public EnumHolder o;
    public int priority;
    public ExtensionHost q;
    public long r;
    public int s;
    public int t;
    public int u;
    public int v;
    public RangeRecord z;
    public int c = 0;
    private byte memoizedIsInitialized = 2;
    public String e = "";
    public String f = "";
    public String g = "";
    public String w;
    public LongList x;
    public String y;

    static {
        DocumentHeaderDocumentState documentState = new DocumentHeaderDocumentState();
        defaultInstance = documentState;
        GeneratedMessageLite.registerDefaultInstance(DocumentHeaderDocumentState.class, documentState);
    }

    private DocumentHeaderDocumentState() {
        emptyProtobufList();
        w = "";
        x = emptyLongList();
        y = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"d", "c", "b", "e", "f", "h", "i", "j", "k", "l", "m", EnumRangeVerifier2.VERIFIER_9, "n", "o", "q", "r", "s", EnumRangeVerifier2.VERIFIER_10, "t", EnumRangeVerifier2.VERIFIER_8, "v", "w", "u", "y", "x", "z", Metadata5.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0016\u0001\u0001\u0001\u001d\u0016\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0003\u0004\u1004\u0004\u0005\u1004\u0005\u0006\u100b\u0006\u0007\u100b\u0007\b\u180c\b\n\u1009\t\u000b\u1009\u000b\f\u1409\r\r\u1002\u000e\u000e\u180c\u000f\u000f\u180c\u0010\u0010\u1004\u0012\u0011\u1008\u0013\u0013\u1004\u0011\u0014\u1008\u0015\u0015(\u0016\u1009\u0016\u001c5\u0000\u001d<\u0000", objArr);
            case 3:
                return new DocumentHeaderDocumentState();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
