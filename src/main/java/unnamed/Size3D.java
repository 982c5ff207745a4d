package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Size3D extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Size3D defaultInstance;
    public int b;
    public int c;
    public int d;

    static {
        Size3D size3D = new Size3D(0);
        defaultInstance = size3D;
        GeneratedMessageLite.registerDefaultInstance(Size3D.class, size3D);
    }

    private Size3D() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objArr = {"b", "c", SecondaryEnumVerifiers.size3dFieldC, "d", SecondaryEnumVerifiers.size3dFieldD};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", objArr);
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                }
                return defaultInstance;
            } else {
                return new Size3D(0);
            }
        }
        return null;
    }

    public Size3D(int i) {
    }
}
