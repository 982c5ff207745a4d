package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Keeps no cached initialization state, so cases 0 and 1 just return null.
 */
public final class StringFlagLabelMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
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
            // The names are read in step with the info string; reordering either one breaks
            // parsing.
            return newMessageInfo(defaultInstance, "\004\002\0\001\001\002\002\0\0\0\001\u1008\0\002\u1007\001", new Object[] {
                "b", "c", "d"
            });

        case 3: // '\003'
            return new StringFlagLabelMessage();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final StringFlagLabelMessage defaultInstance;
    public int b;
    public boolean d;
    public String c;

    private StringFlagLabelMessage()
    {
        // Starts as an empty string rather than null.
        c = "";
    }

    static 
    {
        defaultInstance = new StringFlagLabelMessage();
        GeneratedMessageLite.registerDefaultInstance(unnamed.StringFlagLabelMessage.class, defaultInstance);
    }
}
