package unnamed;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

   static {
      registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
   }

   private EmptyMessage() {
      emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            String info = "\u0001\u0000";
            result = newMessageInfo(DEFAULT_INSTANCE, info, null);
            break;
         case 3:
            result = new EmptyMessage();
            break;
         case 4:
            result = new MessageBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }
}
