package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EditionEmptyMarker3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EditionEmptyMarker3 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EditionEmptyMarker3(0);
        GeneratedMessageLite.registerDefaultInstance(EditionEmptyMarker3.class, DEFAULT_INSTANCE);
    }
    private EditionEmptyMarker3() {}
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                result = new EditionEmptyMarker3(0);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
        return result;
    }

    public EditionEmptyMarker3(int i) {}
}
