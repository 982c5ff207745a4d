package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofValueChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OneofValueChoice DEFAULT_INSTANCE;
   public Object c;
   public int b = 0;
   private byte memoizedIsInitialized = 2;

   private OneofValueChoice() {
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
         Object[] objects = new Object[]{"c", "b", FirstValueOption.class, SecondValueOption.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\ufde4\u1a12\uf514\u53bd\u0002\u0000\u0000\u0002\ufde4\u1a12\u043c\u0000\uf514\u53bd\u043c\u0000", objects);
      case 3:
         return new OneofValueChoice();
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
      OneofValueChoice defaultInstance = new OneofValueChoice();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(OneofValueChoice.class, defaultInstance);
   }
}
