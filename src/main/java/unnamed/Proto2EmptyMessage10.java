package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Proto2EmptyMessage10 DEFAULT_INSTANCE = new Proto2EmptyMessage10();

   static {
      registerDefaultInstance(Proto2EmptyMessage10.class, DEFAULT_INSTANCE);
   }

   private Proto2EmptyMessage10() {
      emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            String info = "\u0001\u0000";
            result = newMessageInfo(DEFAULT_INSTANCE, info, null);
            break;
         case 3:
            result = new Proto2EmptyMessage10();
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
}
