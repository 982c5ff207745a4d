/*
 * Defines a protobuf-lite message holding an int and a nested WrapperMessage3, run by the runtime
 * through dynamicMethod. It keeps no memoized initialization state: case 0 always answers 1 and
 * case 1 is ignored, so the runtime treats every instance as initialized.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerMessage3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private ContainerMessage3()
    {
    }

    /**
     * The int argument is ignored; this constructor is the one used for both the default instance
     * and new mutable instances.
     */
    public ContainerMessage3(int i)
    {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\004\001\0\001\001\001\001\0\0\0\001\u1009\0", new Object[] {
                "b", "c"
            });

        case 3: // '\003'
            return new ContainerMessage3(0);

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final ContainerMessage3 defaultInstance;
    public int b;
    public WrapperMessage3 c;

    static 
    {
        defaultInstance = new ContainerMessage3(0);
        GeneratedMessageLite.registerDefaultInstance(unnamed.ContainerMessage3.class, defaultInstance);
    }
}
