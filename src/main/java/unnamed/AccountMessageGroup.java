package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

@Deprecated
public final class AccountMessageGroup extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final AccountMessageGroup DEFAULT_INSTANCE = new AccountMessageGroup();
    public ProtobufList b;
    public IntList c;
    public boolean d;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(AccountMessageGroup.class, DEFAULT_INSTANCE);
    }
    
    private AccountMessageGroup() {
        this.b = emptyProtobufList();
        this.c = emptyIntList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AccountMessageGroup.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new AccountMessageGroup();
            }
            case 2: {
                return newMessageInfo(AccountMessageGroup.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002'\u0003\u0007", new Object[] { "b", AccountMessageLegacy.class, "c", "d" });
            }
            case 5: {
                return AccountMessageGroup.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
