package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class SettingsFlagsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsFlagsMessage DEFAULT_INSTANCE;
    public boolean b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    private int i;
    public IntList h = emptyIntList();

    private SettingsFlagsMessage() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                java.lang.Object[] objects = new java.lang.Object[]{"i", "b", "c", "d", "e", "f", "g", "h"};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1007\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u0016", objects);
                break;
            case 3: 
                foundResult = new SettingsFlagsMessage();
                break;
            case 4: 
                foundResult = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                foundResult = DEFAULT_INSTANCE;
                break;
            case 6: 
                foundResult = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return foundResult;
    }

    static 
    {
        SettingsFlagsMessage defaultInstance = new SettingsFlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsFlagsMessage.class, defaultInstance);
    }
}
