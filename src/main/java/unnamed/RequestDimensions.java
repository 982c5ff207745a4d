package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Dimensions of one playback request that PlaybackEventLogger fills from the request's info and its
 * PlaybackRequestStats annotations, and sends wrapped in a DimensionsExtension only when any field
 * is set. Presence bits are in b, at the masks the logger writes (bit 24 is not written by it).
 * The field numbers (1 to 31, in presence-bit order) are placeholders, and so are the element
 * types of the lists x, B and H (strings).
 */
public final class RequestDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestDimensions a;
    public int b;
    public long c;
    public int d;
    public int e;
    public int f;
    public boolean g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public boolean v;
    public int w;
    public Internal.ProtobufList x;
    public int y;
    public int z;
    public int A;
    public Internal.ProtobufList B;
    public boolean D;
    public int E;
    public boolean F;
    public NestedMetrics G;
    public Internal.ProtobufList H;
    private byte memoizedIsInitialized = 2;

    static {
        RequestDimensions defaultInstance = new RequestDimensions();
        a = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestDimensions.class, defaultInstance);
    }

    private RequestDimensions() {
        this.x = emptyProtobufList();
        this.B = emptyProtobufList();
        this.H = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(a, "\u0001\u001f\u0000\u0001\u0001\u001f\u001f\u0000\u0003\u0000\u0001\u1002\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1004\u0005\u0007\u1004\u0006\u0008\u1004\u0007\u0009\u1004\u0008\n\u1004\u0009\u000b\u1004\n\u000c\u1004\u000b\r\u1004\u000c\u000e\u1004\r\u000f\u1004\u000e\u0010\u1004\u000f\u0011\u1004\u0010\u0012\u1004\u0011\u0013\u1004\u0012\u0014\u1007\u0013\u0015\u1004\u0014\u0016\u001a\u0017\u1004\u0015\u0018\u1004\u0016\u0019\u1004\u0017\u001a\u001a\u001b\u1007\u0019\u001c\u1004\u001a\u001d\u1007\u001b\u001e\u1009\u001c\u001f\u001a",
                        new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "A", "B", "D", "E", "F", "G", "H"});
            case 3:
                return new RequestDimensions();
            case 4:
                return new GeneratedMessageLite.Builder(a) {};
            case 5:
                return a;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(a);
            default:
                return null;
        }
    }
}
