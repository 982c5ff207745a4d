package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;

public final class InnerTubeContextSearchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextSearchRequest DEFAULT_INSTANCE = new InnerTubeContextSearchRequest();
    public int b;
    public int c;
    public InnertubeContext$InnerTubeContext d;
    public int f;
    public int i;
    public EmptyMessage j;
    public RequestSettings k;
    public SearchContext l;
    public boolean m;
    public boolean o;
    public FlagsMessage6 q;
    public StringFlagMessage r;
    public int s;
    private InnertubeRequestContextMessage t;
    private byte memoizedIsInitialized = 2;
    public String e = "";
    public String g = "";
    public String h = "";
    public String n;
    public IntList p;

    static {
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextSearchRequest.class, DEFAULT_INSTANCE);
    }

    private InnerTubeContextSearchRequest() {
        ByteString localCertificate = ByteString.EMPTY;
        this.n = "";
        this.p = emptyIntList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {"b", "c", "d", "e", "g", "i", RangeVerifiers.RANGE_8, "h", "j", "t", "l", "m", "n", "o", "p", "q", "r", "f", EnumVerifiers.VERIFIER_10, "s", EnumVerifiers.VERIFIER_9, "k"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\0\u0002\u00011\u0011\0\u0001\u0003\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0003\u0004\u180c\u0005\b\u1008\u0004\u000b\u1009\u0006\f\u1409\t\u0010\u1009\f\u001a\u1007\u0015\u001c\u1008\u0017\u001d\u1007\u0018!\u0016&\u1009\u001e,\u1009\u001f-\u180c\u00020\u180c%1\u1409\b", objects);
            case 3:
                return new InnerTubeContextSearchRequest();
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
