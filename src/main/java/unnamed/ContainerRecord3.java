package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContainerRecord3 defaultInstance;
    public int b;
    public ItemHolder2 c;
    public Attributes2 d;
    public int e;
    public EnabledFlag f;
    public String g = "";

    static {
        ContainerRecord3 containerRecord3 = new ContainerRecord3();
        defaultInstance = containerRecord3;
        GeneratedMessageLite.registerDefaultInstance(ContainerRecord3.class, containerRecord3);
    }

    private ContainerRecord3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", EnumValueVerifiers.VERIFIER_2, "f", "g"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u180c\u0002\u0004\u1009\u0003\u0005\u1008\u0004", objArr);
            case 3:
                return new ContainerRecord3();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
