package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BodyChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BodyChoice DEFAULT_INSTANCE;
   public Object c;
   public int b = 0;
   private byte memoizedIsInitialized = 2;

   private BodyChoice() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Runtime hooks of the message, selected by the ordinal of the requested operation.
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte isInitialized;
         if (arg0 == null) {
            isInitialized = 0;
         } else {
            isInitialized = 1;
         }

         this.memoizedIsInitialized = (byte)isInitialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"c", "b", FirstBodyOption.class, SecondBodyOption.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\ue467\u2562\uf2e8\u457a\u0002\u0000\u0000\u0002\ue467\u2562\u043c\u0000\uf2e8\u457a\u043c\u0000", objects);
      case 3:
         return new BodyChoice();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      BodyChoice defaultInstance = new BodyChoice();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(BodyChoice.class, defaultInstance);
   }
}
