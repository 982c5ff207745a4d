package unnamed;

public final class StringPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StringPairMessage DEFAULT_INSTANCE;
   private int d;
   public String b;
   public String c;

   private StringPairMessage() {
      this.b = "";
      this.c = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0:
         case 1:
         default:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"d", "b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", objects);
            break;
         case 3:
            result = new StringPairMessage();
            break;
         case 4:
            result = new Builder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   static {
      StringPairMessage instance = new StringPairMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, instance);
   }
}
