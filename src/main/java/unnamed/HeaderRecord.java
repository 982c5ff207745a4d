package unnamed;

public final class HeaderRecord extends aior implements aipw {
   public static final HeaderRecord DEFAULT_INSTANCE;
   public int b;
   public aiqt d;
   public aiqt e;
   private String f;
   public ainn c;

   private HeaderRecord() {
      this.f = "";
      this.c = ainn.d;
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 2:
         Object[] fields = new Object[]{"b", "f", "c", "d", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u100a\u0001\u0003\u1009\u0002\u0004\u1009\u0003", fields);
      case 3:
         return new HeaderRecord();
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return getParserForClass(HeaderRecord.class);
      default:
         return result;
      }
   }

   static {
      HeaderRecord instance = new HeaderRecord();
      DEFAULT_INSTANCE = instance;
      aior.registerDefaultInstance(HeaderRecord.class, instance);
   }
}
