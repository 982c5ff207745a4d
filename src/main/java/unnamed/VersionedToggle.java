package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionedToggle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VersionedToggle defaultInstance;
    public boolean b;
    public long c;
    private int d;

    static {
        VersionedToggle versionedToggle = new VersionedToggle(0);
        defaultInstance = versionedToggle;
        GeneratedMessageLite.registerDefaultInstance(VersionedToggle.class, versionedToggle);
    }

    private VersionedToggle() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return null;
            }
            if (ordinal == 2) {
                Object[] objArr = {"d", "b", "c"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1007\0\u0002\u1002\u0001", objArr);
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                }
                return defaultInstance;
            } else {
                return new VersionedToggle(0);
            }
        }
        return null;
    }

    public VersionedToggle(int i) {
    }
}
