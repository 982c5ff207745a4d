package unnamed;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyMessage defaultInstance = new EmptyMessage(0);

   private EmptyMessage() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            String info = "\u0001\u0000";
            result = newMessageInfo(defaultInstance, info, null);
            break;
         case 3:
            result = new EmptyMessage(0);
            break;
         case 4:
            result = new Builder(defaultInstance);
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
         default:
            result = null;
      }

      return result;
   }

   public EmptyMessage(int ignored) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
   }
}
