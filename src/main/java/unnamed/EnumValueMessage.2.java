package unnamed;

public final class EnumValueMessage extends aior implements aipw {
   public static final EnumValueMessage DEFAULT_INSTANCE = new EnumValueMessage();
     public int b;
     public ainn c;
   
    private EnumValueMessage() {
       this.c = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 2:
         Object[] objects = new Object[]{"b", "c"};
         String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new EnumValueMessage();
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return aior.getParserForClass(EnumValueMessage.class);
      default:
         return null;
      }
   }
   
     static {
      aior.registerDefaultInstance(EnumValueMessage.class, DEFAULT_INSTANCE);
   }
}
