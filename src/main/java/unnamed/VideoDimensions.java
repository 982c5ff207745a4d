package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final VideoDimensions DEFAULT_INSTANCE;
   public int b;
   public int c;

   static {
      DEFAULT_INSTANCE = new VideoDimensions(0);
      GeneratedMessageLite.registerDefaultInstance(VideoDimensions.class, DEFAULT_INSTANCE);
   }

   private VideoDimensions() {
      super();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"b", "c", ShortsLayoutTypeValidator.CHECKER_3};
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u180c\u0001", objects);
            break;
         case 3:
            result = new VideoDimensions(0);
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

   public VideoDimensions(int i) {
   }
}
