package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage46 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyMessage46 DEFAULT_INSTANCE = new EmptyMessage46();
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(EmptyMessage46.class, DEFAULT_INSTANCE);
   }

   private EmptyMessage46() {
      emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.memoizedIsInitialized;
            break;
         case 1:
            byte initialized;
            if (arg1 == null) {
               initialized = 0;
            } else {
               initialized = 1;
            }

            this.memoizedIsInitialized = initialized;
         default:
            result = null;
            break;
         case 2:
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            break;
         case 3:
            result = new EmptyMessage46();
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
