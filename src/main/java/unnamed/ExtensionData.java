package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtensionData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionData DEFAULT_INSTANCE;
    // Extension of HostMessage under field number 230806702.
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int c;
    public int e;
    public boolean g;
    public int i;
    public int j;
    public int k;
    public int l;
    public boolean n;
    public boolean o;
    public ByteString d = ByteString.EMPTY;
    public String f = "";
    public String h = "";
    public String m = "";

    static {
        ExtensionData instance = new ExtensionData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionData.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(HostMessage.DEFAULT_INSTANCE, instance, instance, null, 230806702, WireFormat.FieldType.MESSAGE, ExtensionData.class);
    }

    private ExtensionData() {
    }

    @Override // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        Object newMessageInfo;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new ExtensionData();
        }
        newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001\u000f\f\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u180c\u0001\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1008\u0005\u0007\u1004\u0006\t\u180c\b\u000b\u180c\n\f\u180c\u000b\r\u1008\f\u000e\u1007\r\u000f\u1007\u000e", new Object[]{"c", "d", "e", CodeRangeChecker.CHECKER_13, "f", "g", "h", "i", "j", RangeCheck.RANGE_11, "k", CategoryType.ENUM_VERIFIER, "l", ProtoDescriptorHolder.ENUM_VERIFIER, "m", "n", "o"});
        return newMessageInfo;
    }
}
