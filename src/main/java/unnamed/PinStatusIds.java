package unnamed;

public final class PinStatusIds extends aior implements aipw
{
    public static final PinStatusIds DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean f;
    public int e;
    public aioz d;
    
    static {
        aior.registerDefaultInstance(PinStatusIds.class, (aior)(DEFAULT_INSTANCE = new PinStatusIds()));
    }
    
    private PinStatusIds() {
        this.d = PinStatusIds.emptyIntList();
    }
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 2: {
                return newMessageInfo(PinStatusIds.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u0016\u0003\u1004\u0001\u0004\u1007\u0002", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new PinStatusIds();
            }
            case 4: {
                return new aioj(PinStatusIds.DEFAULT_INSTANCE);
            }
            case 5: {
                return PinStatusIds.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PinStatusIds.class);
            }
            default: {
                return null;
            }
        }
    }
}
