package unnamed;

public final class PinStatusEntity extends aior implements aipw
{
    public static final PinStatusEntity DEFAULT_INSTANCE;
    public int b;
    public aiqt d;
    public String c;
    
    static {
        aior.registerDefaultInstance(PinStatusEntity.class, (aior)(DEFAULT_INSTANCE = new PinStatusEntity()));
    }
    
    private PinStatusEntity() {
        this.c = "";
    }
    
    @Override
    protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 2: {
                return newMessageInfo(PinStatusEntity.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PinStatusEntity();
            }
            case 4: {
                return new aioj(PinStatusEntity.DEFAULT_INSTANCE);
            }
            case 5: {
                return PinStatusEntity.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(PinStatusEntity.class);
            }
            default: {
                return null;
            }
        }
    }
}
