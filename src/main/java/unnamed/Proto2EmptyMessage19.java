package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage19 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Proto2EmptyMessage19 DEFAULT_INSTANCE;

   private Proto2EmptyMessage19() {
   }

   public Proto2EmptyMessage19(int i) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      if (method.ordinal() == 0) {
          return (byte) 1;
      }
      int ordinal = method.ordinal();
      Object result = null;
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal == 6) {
                     result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               } else {
                  result = DEFAULT_INSTANCE;
               }
            } else {
               result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
         } else {
            result = new Proto2EmptyMessage19(0);
         }
      } else {
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", (Object[])null);
      }

      return result;
   }

   static {
      Proto2EmptyMessage19 instance = new Proto2EmptyMessage19(0);
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage19.class, instance);
   }
}
