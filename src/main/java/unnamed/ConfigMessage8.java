package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage8
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static Internal.ListAdapter.Converter validator = new EnumLookup(10);
    public final static ConfigMessage8 defaultInstance = new ConfigMessage8();
    public int c;
    public boolean d;
    public boolean e;
    public DetailMessage f;
    public int g;
    public int h;
    public boolean i;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public AuxiliaryMessage q;
    public boolean s;
    public boolean t;
    private int u;
    public String j = "";
    public String l = "";
    public Internal.IntList r;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage8.class, defaultInstance);
    }

    private ConfigMessage8() {
        this.emptyIntList();
        this.r = this.emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(defaultInstance, "\u0004\u0011\0\u0002\u0001)\u0011\0\u0001\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1009\u0002\u0005\u180c\u0004\u0007\u1004\u0006\b\u1007\u0007\t\u1008\b\n\u1007\t\u000b\u1008\n\u001b\u1007\u0019\u001d\u1007\u001b\u001f\u1007\u001d \u1007\u001e%\u1009\"'\u081e(\u1007$)\u1007%", new Object[] { "c", "u", "d", "e", "f", "g", ConfigEnums.valueVerifier, "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", EnumVerifiers.valuesVerifier, "s", "t" });
            }
            case 3: {
                return new ConfigMessage8();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5:
            return defaultInstance;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
