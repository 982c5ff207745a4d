package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;

// Generated message: FeatureFlags2
public final class FeatureFlags2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private FeatureFlags2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
        case 0:
            result = (byte) 1;
            return result;
        case 1:
            result = null;
            return result;
        case 2: {
            Object[] objects = new Object[]{"o", "p", "q", "c", FeatureEntry.class, "d", FeatureEnums.idVerifier, "e", "f", "g", "h", "i", "j", "k", "l", "m", "n"};
            result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\f\u0000\u0003\u0002c\f\u0000\u0002\u0000\u0002\u001b\u0005\u081e\r\u1009\t\u001b\u1007\u0017 \u1007\u001b.\u1007(@\u10079Y\u1007R[\u1007T_\u1007Xb\u1007[c\u1007\\", objects);
            return result;
        }
        case 3:
            result = new FeatureFlags2();
            return result;
        case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            return result;
        case 5:
            result = defaultInstance;
            return result;
        case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            return result;
        default:
            result = null;
            return result;
        }
    }

    public static final FeatureFlags2 defaultInstance = new FeatureFlags2();

    static {
        GeneratedMessageLite.registerDefaultInstance(FeatureFlags2.class, defaultInstance);
    }

    public ProtobufList c = emptyProtobufList();
    public IntList d = emptyIntList();
    private int o;
    private int p;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    private int q;
    public FeatureSettings e;
    public static final Internal.ListAdapter.Converter internalValueMap = new EnumLookup(3);
}
