package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList15 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ItemList15 defaultInstance;
    public int b;
    public Internal.IntList c;
    public String d;
    
    private ItemList15() {
        this.c = emptyIntList();
        this.d = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object extraArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            case 5: {
                return ItemList15.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 3: {
                return new ItemList15();
            }
            case 2: {
                return newMessageInfo(ItemList15.defaultInstance, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u082c\u0002\u1008\0", new Object[] { "b", "c", EnumVerifiers.valueVerifier, "d" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ItemList15.class, defaultInstance = new ItemList15());
    }
}
