package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpiryTypeProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ExpiryTypeProto defaultInstance;
   private int c;
   private ExtensionContainer d;
   public int b;
   private byte memoizedIsInitialized = 2;

   private ExpiryTypeProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = Byte.valueOf(this.memoizedIsInitialized);
            return result;
         case 1:
            this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
            result = null;
            return result;
         case 2:
            Object[] fieldNames = new Object[]{"c", "b", EnumRangeVerifier4.TYPE_0, "d"};
            String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u180C\u0000\u0002\u1409\u0001";
            result = newMessageInfo(defaultInstance, info, fieldNames);
            return result;
         case 3:
            result = new ExpiryTypeProto();
            return result;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            return result;
         case 5:
            result = defaultInstance;
            return result;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            return result;
         default:
            result = null;
            return result;
      }
   }

   static {
      defaultInstance = new ExpiryTypeProto();
      GeneratedMessageLite.registerDefaultInstance(ExpiryTypeProto.class, defaultInstance);
   }
}
