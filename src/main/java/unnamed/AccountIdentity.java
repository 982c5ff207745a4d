/*
 * Defines a protobuf-lite message with five string fields and a bit mask of field presence; every
 * string starts empty. The runtime drives it through dynamicMethod, which serves the schema, new
 * instances, builders, the shared default and a parser. The builder and the parser both start from
 * the instance that the static block registers.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Represents an identity of an account holder. */
public final class AccountIdentity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 5;
    public static final int ACCOUNT_NAME_FIELD_NUMBER = 4;
    public static final int ACCOUNT_TYPE_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int NAMESPACE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final AccountIdentity DEFAULT_INSTANCE = new AccountIdentity();
    public int bitField0_;
    private String namespace_ = "";
    private String id_ = "";
    public String accountType_ = "";
    public String accountName_ = "";
    public String accountId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountIdentity.class, DEFAULT_INSTANCE);
    }

    private AccountIdentity() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Adding one and testing for 7 catches ordinal 6, the parser request, before the switch.
        // The switch then works on the plain ordinal.
        final int n = invoked.ordinal() + 1;
        if (n == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        switch (n - 1) {
            case 0: {
                // Returning 1 makes the runtime treat the message as initialized without checking
                // any field.
                return (byte) 1;
            }
            case 2: {
                // The runtime pairs these names with the info string by position, so their order
                // must not change.
                return newMessageInfo(AccountIdentity.DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "namespace_", "", "accountType_", "accountName_", "accountId_"});
            }
            case 3: {
                return new AccountIdentity();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AccountIdentity.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return AccountIdentity.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
