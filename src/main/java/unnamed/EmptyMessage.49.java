package unnamed;

public final class EmptyMessage extends aior implements aipw {
   public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage(0);

    private EmptyMessage() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
      case 3:
         return new EmptyMessage(0);
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return aior.getParserForClass(EmptyMessage.class);
      default:
         return null;
      }
   }

    public EmptyMessage(int i) {}

     static {
      aior.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
   }
}
