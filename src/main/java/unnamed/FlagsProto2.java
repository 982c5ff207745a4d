package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FlagsProto2 defaultInstance = new FlagsProto2();
   private byte memoizedInitialized = 2;

   static {
      GeneratedMessageLite.registerDefaultInstance(FlagsProto2.class, defaultInstance);
   }

   private FlagsProto2() {
      this.emptyProtobufList();
      this.emptyProtobufList();
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         return this.memoizedInitialized;
      case 1:
         this.memoizedInitialized = arg1 == null ? (byte)0 : (byte)1;
         break;
      case 2:
         result = newMessageInfo(defaultInstance, "\u0001\u0000", (Object[])null);
         break;
      case 3:
         result = new FlagsProto2();
         break;
      case 4:
         result = new GeneratedMessageLite.Builder(defaultInstance) {};
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }

      return result;
   }
}
