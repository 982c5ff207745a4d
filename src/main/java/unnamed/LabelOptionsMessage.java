package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelOptionsMessage DEFAULT_INSTANCE;
    public int b;
    public int d;
    public int e;
    public boolean f;
    public boolean g;
    public int h;
    public String c;

    private LabelOptionsMessage() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(LabelOptionsMessage.DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1008\0\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u180c\u0005", new Object[]{"b", "c", "d", OptionVerifiers.primaryOptionVerifier, "e", OptionVerifiers.secondaryOptionVerifier, "f", "g", "h", LevelVerifiers.levelVerifier});
        }
        case 3: {
            return new LabelOptionsMessage();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(LabelOptionsMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return LabelOptionsMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new LabelOptionsMessage();
        GeneratedMessageLite.registerDefaultInstance(LabelOptionsMessage.class, DEFAULT_INSTANCE);
    }
}
