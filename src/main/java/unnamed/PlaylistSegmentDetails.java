package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PlaylistSegmentDetails extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PlaylistSegmentDetails defaultInstance;
    public int b;
    public int c;
    public int d;
    public int k;
    public int l;
    public boolean n;
    public ContainerMessage5 o;
    public int p;
    public int q;
    public boolean r;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String m;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistSegmentDetails.class, defaultInstance = new PlaylistSegmentDetails());
    }
    
    private PlaylistSegmentDetails() {
        this.e = "";
        this.f = "";
        this.emptyProtobufList();
        this.g = "";
        this.h = "";
        this.i = "";
        this.j = "";
        ByteString emptyBytes = ByteString.EMPTY;
        this.m = "";
        this.emptyProtobufList();
        this.emptyIntList();
        this.emptyProtobufList();
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            case 5: {
                return PlaylistSegmentDetails.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaylistSegmentDetails.defaultInstance) {};
            }
            case 3: {
                return new PlaylistSegmentDetails();
            }
            case 2: {
                return newMessageInfo(PlaylistSegmentDetails.defaultInstance, "\u0001\u000f\u0000\u0002\u0002B\u000f\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1008\u0005\u0005\u1008\t\u0006\u180c\u0000\n\u1008\u000b\u000b\u1008\f\r\u180c\u000e\u000e\u100b\u000f\u0011\u1008\u0013\u001d\u1007\u001c\u001e\u1008\u0007)\u1009&/\u180c*1\u1007,B\u180c+", new Object[] { "b", "c", "e", "f", "h", "d", SegmentEnumVerifiers.dFieldVerifier, "i", "j", "k", PlaylistEnumVerifiers.eFieldVerifier, "l", "m", "n", "g", "o", "p", PlaylistEnumVerifiers.pFieldVerifier, "r", "q", PlaylistEnumVerifiers.qFieldVerifier });
            }
        }
    }
}
