package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpiryPoliciesProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ExpiryPoliciesProto defaultInstance;
   public int b;
   public ExtensionContainer c;
   public ExpiryRuleProto d;
   public ExtensionContainer e;
   public ExtensionContainer f;
   private byte memoizedIsInitialized = 2;

   private ExpiryPoliciesProto() {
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
            Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f"};
            String info = "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003";
            result = newMessageInfo(defaultInstance, info, fieldNames);
            return result;
         case 3:
            result = new ExpiryPoliciesProto();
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
      defaultInstance = new ExpiryPoliciesProto();
      GeneratedMessageLite.registerDefaultInstance(ExpiryPoliciesProto.class, defaultInstance);
   }
}
