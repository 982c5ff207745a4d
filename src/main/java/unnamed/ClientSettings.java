package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientSettings extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ClientSettings defaultInstance;
    public boolean A;
    public boolean B;
    public boolean C;
    public boolean D;
    public boolean E;
    public boolean F;
    public boolean G;
    public boolean H;
    public boolean I;
    public boolean J;
    public boolean K;
    public ExtraData L;
    private int M;
    private int N;
    private int O;
    private int P;
    public int b;
    public ConfigInfo c;
    public SettingsData d;
    public int e;
    public boolean f;
    public boolean g;
    public boolean h;
    public int i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public Payload p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public boolean w;
    public boolean x;
    public boolean y;
    public boolean z;
    
    private ClientSettings() {
    }
    
    public ClientSettings(final int ignored) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object extraArg) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        final int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(ClientSettings.defaultInstance, "\u0004$\0\u0005\f\uf393\u58b7$\0\0\0\f\u1007'\u000f\u1009))\u1007@I\u10078K\u1007ZL\u1007[Q\u1007_R\u1007`X\u1007e\\\u1007\u001dj\u1007uk\u1007vl\u1007wn\u1007yt\u1007;u\u1007:v\u1007~~\u1007\u0085\u007f\u1007\u0086\u0084\u1007\u008b\u0089\u1007\u0090\u008a\u1007\u0091\u008b\u1007\u0092\u008c\u1007\u0093\u008f\u1009\u0096\ufb80\u423f\u1009\0\ue156\u43a3\u1007\u0006\uf4e1\u4534\u1007\u0007\uf336\u4892\u1007\u0010\uf337\u4892\u1004\u0011\ufa1d\u4dd9\u1007\u0012\ued4f\u4f7d\u1009\u0002\ueb3f\u5399\u1004\u0004\ue0e9\u56eb\u1007\u001c\uecbc\u58b6\u1007!\uf393\u58b7\u1007\"", new Object[] { "b", "M", "N", "O", "P", "o", "p", "t", "q", "u", "v", "w", "x", "y", "l", "z", "A", "B", "C", "s", "r", "D", "E", "F", "G", "H", "I", "J", "K", "L", "c", "f", "g", "h", "i", "j", "d", "e", "k", "m", "n" });
        }
        if (ordinal == 3) {
            return new ClientSettings(0);
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(ClientSettings.defaultInstance) {};
        }
        if (ordinal == 5) {
            return ClientSettings.defaultInstance;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ClientSettings.class, defaultInstance = new ClientSettings(0));
    }
}
