package unnamed;

public final class EmptyMarker extends aior implements aipw
{
    public static final EmptyMarker DEFAULT_INSTANCE;
    
    private EmptyMarker() {
    }
    
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return aior.newMessageInfo(EmptyMarker.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMarker(0);
            }
            case 4: {
                return new aioj(EmptyMarker.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyMarker.DEFAULT_INSTANCE;
            }
            case 6: {
                return aior.getParserForClass(EmptyMarker.class);
            }
        }
    }
    
    public EmptyMarker(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyMarker(0);
        aior.registerDefaultInstance(EmptyMarker.class, EmptyMarker.DEFAULT_INSTANCE);
    }
}
