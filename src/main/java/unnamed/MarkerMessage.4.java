package unnamed;

public final class MarkerMessage extends aior implements aipw {
   public static final MarkerMessage defaultInstance;
   
   static {
      defaultInstance = new MarkerMessage(0);
      registerDefaultInstance(MarkerMessage.class, MarkerMessage.defaultInstance);
   }
   
   private MarkerMessage() {
      super();
   }
   
   @Override
   protected final Object dynamicMethod(final aioq method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: {
            result = null;
            return result;
         }
         case 1: {
            return null;
         }
         case 2: {
            result = newMessageInfo(MarkerMessage.defaultInstance, "\u0001\0", null);
            return result;
         }
         case 3: {
            result = new MarkerMessage(0);
            return result;
         }
         case 4: {
            result = new aioj(MarkerMessage.defaultInstance);
            return result;
         }
         case 5: {
            result = MarkerMessage.defaultInstance;
            return result;
         }
         case 6: {
            result = aior.getParserForClass(MarkerMessage.class);
            return result;
         }
         default: {
            return null;
         }
      }
   }
   
   public MarkerMessage(int i) {
   }
}
