package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandWrapperMessage2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static CommandWrapperMessage2 defaultInstance = new CommandWrapperMessage2();
    public final static GeneratedMessageLite.GeneratedExtension commandExtension;
    public int c;
    public CompositeRequestMessage e;
    private byte memoizedIsInitialized = 2;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandWrapperMessage2.class, defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 525000056, WireFormat.FieldType.MESSAGE, CommandWrapperMessage2.class);
    }

    private CommandWrapperMessage2() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
            return this.memoizedIsInitialized;
            case 1: {
                this.memoizedIsInitialized = ((arg0 == null)?((byte)0):((byte)1));
                return null;
            }
            case 2: {
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001", new Object[] { "c", "d", "e" });
            }
            case 3: {
                return new CommandWrapperMessage2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5:
            return defaultInstance;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
