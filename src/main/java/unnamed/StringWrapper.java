package unnamed;

public final class StringWrapper extends aior implements aipw
{
    public static final StringWrapper defaultInstance;
    private int c;
    public String b;
    
    private StringWrapper() {
        this.b = "";
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object arg, final Object extraArg) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(StringWrapper.class);
            }
            case 5: {
                return StringWrapper.defaultInstance;
            }
            case 4: {
                return new aioj(StringWrapper.defaultInstance);
            }
            case 3: {
                return new StringWrapper();
            }
            case 2: {
                return newMessageInfo(StringWrapper.defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "c", "b" });
            }
        }
    }
    
    static {
        aior.registerDefaultInstance(StringWrapper.class, defaultInstance = new StringWrapper());
    }
}
