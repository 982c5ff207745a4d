package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HandoffEnumMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final HandoffEnumMessage DEFAULT_INSTANCE;
   public int b;
   public int c;
   public int d;
   public int e;
   private byte memoizedIsInitialized;

   static {
      DEFAULT_INSTANCE = new HandoffEnumMessage();
      GeneratedMessageLite.registerDefaultInstance(HandoffEnumMessage.class, DEFAULT_INSTANCE);
   }

   private HandoffEnumMessage() {
      byte initialState = 2;
      this.memoizedIsInitialized = initialState;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
         return null;
      case 2:
         Object[] fields = new Object[]{"b", "c", RangeVerifiers.rangeVerifier20, "d", EnumRangeVerifier.VERIFIER_1, "e", RangeVerifiers.rangeVerifier19};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0005\u180c\u0004", fields);
      case 3:
         return new HandoffEnumMessage();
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
}
