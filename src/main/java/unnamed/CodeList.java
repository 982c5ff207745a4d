package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CodeList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CodeList DEFAULT_INSTANCE;
    public Internal.IntList b = CodeList.emptyIntList();

    private CodeList() {
        CodeList.emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new CodeList();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", CodeVerifier.INSTANCE};
        return CodeList.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u082c", objects);
    }

    static {
        CodeList codeList = new CodeList();
        DEFAULT_INSTANCE = codeList;
        GeneratedMessageLite.registerDefaultInstance(CodeList.class, codeList);
    }
}
