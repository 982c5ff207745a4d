/*
 * Defines a protobuf-lite message with two ints, a String, a ByteString and a nested TotalMessage,
 * which in turn nests a SizeMessage. The runtime maps wire fields onto these by reflection through
 * the schema from case 2 and builds new instances, builders and parsers from the registered
 * default instance.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SummaryMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private SummaryMessage()
    {
        // String and bytes fields start empty rather than null, so an unset message reads as
        // zero-length values.
        e = "";
        f = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra)
    {
        switch (method.ordinal())
        {
        case 0: // '\0'
            // No memoized state: every instance answers initialized.
            return (byte) 1;
        case 1: // '\001'
        default:
            return null;

        case 2: // '\002'
            return newMessageInfo(defaultInstance, "\001\004\0\001\001\004\004\0\0\0\001\u1009\0\002\u1004\001\003\u1008\003\004\u100A\005", new Object[] {
                "b", "c", "d", "e", "f"
            });

        case 3: // '\003'
            return new SummaryMessage();

        case 4: // '\004'
            return new GeneratedMessageLite.Builder(defaultInstance) {};

        case 5: // '\005'
            return defaultInstance;

        case 6: // '\006'
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }

    public static final SummaryMessage defaultInstance;
    public int b;
    public int d;
    public String e;
    public TotalMessage c;
    public ByteString f;

    static 
    {
        defaultInstance = new SummaryMessage();
        GeneratedMessageLite.registerDefaultInstance(unnamed.SummaryMessage.class, defaultInstance);
    }
}
