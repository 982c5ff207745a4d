package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountDuration extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CountDuration DEFAULT_INSTANCE;
   public int b;
   public int c;
   public long d;

   static {
      DEFAULT_INSTANCE = new CountDuration(0);
      GeneratedMessageLite.registerDefaultInstance(CountDuration.class, DEFAULT_INSTANCE);
   }

   private CountDuration() {
      super();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"b", "c", "d"};
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1002\u0001", objects);
            break;
         case 3:
            result = new CountDuration(0);
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   public CountDuration(int i) {
   }
}
