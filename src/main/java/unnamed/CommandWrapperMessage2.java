package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandWrapperMessage2
    extends aior
    implements aipw
{
    public final static CommandWrapperMessage2 defaultInstance = new CommandWrapperMessage2();
    public final static aiop commandExtension;
    public int c;
    public CompositeRequestMessage e;
    private byte memoizedIsInitialized = 2;
    public String d = "";

    static {
        aior.registerDefaultInstance(CommandWrapperMessage2.class, defaultInstance);
        commandExtension = aior.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), defaultInstance, defaultInstance, null, 525000056, aird.MESSAGE, CommandWrapperMessage2.class);
    }

    private CommandWrapperMessage2() {
    }

    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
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
                return new aioj(defaultInstance);
            }
            case 5:
            return defaultInstance;
            case 6: {
                return aior.getParserForClass(CommandWrapperMessage2.class);
            }
        }
        return null;
    }
}
