package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryWrapper3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EntryWrapper3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\uf0af\u3b8f\uf0af\u3b8f\u0001\0\0\0\uf0af\u3b8f\u1009\0", pruneUnknownTypes);
            case 3:
                return new EntryWrapper3(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public EntryWrapper3(int unused) {
    }

    public static final EntryWrapper3 defaultInstance;
    public int b;
    public StringPair c;

    static {
        EntryWrapper3 pb = new EntryWrapper3(0);
        defaultInstance = pb;
        registerDefaultInstance(EntryWrapper3.class, pb);
    }
}
