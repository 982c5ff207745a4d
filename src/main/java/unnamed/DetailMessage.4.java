package unnamed;

public final class DetailMessage extends aior implements aipw {
   public static final DetailMessage DEFAULT_INSTANCE = new DetailMessage(0);
   public DetailEntry b;
   private int c;

   private DetailMessage() {
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = null;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"c", "b"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue6e2\u2e0f\ue6e2\u2e0f\u0001\u0000\u0000\u0000\ue6e2\u2e0f\u1009\u0000", objects);
            break;
         case 3:
            result = new DetailMessage(0);
            break;
         case 4:
            result = new aioj(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = aior.getParserForClass(DetailMessage.class);
            break;
         default:
            result = null;
      }

      return result;
   }

   public DetailMessage(int unused) {
   }

   static {
      aior.registerDefaultInstance(DetailMessage.class, DEFAULT_INSTANCE);
   }
}
