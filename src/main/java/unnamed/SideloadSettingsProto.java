package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SideloadSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SideloadSettingsProto defaultInstance;
   public int b;
   public ShortsLayoutConfig c;
   private byte memoizedIsInitialized = 2;

   private SideloadSettingsProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = Byte.valueOf(memoizedIsInitialized);
            return result;
         case 1:
            memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
            result = null;
            return result;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c"};
            String info = "\u0001\u0001\u0000\u0001\uEEE9\u18D1\uEEE9\u18D1\u0001\u0000\u0000\u0001\uEEE9\u18D1\u1409\u0000";
            result = newMessageInfo(defaultInstance, info, fieldNames);
            return result;
         case 3:
            result = new SideloadSettingsProto();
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
      defaultInstance = new SideloadSettingsProto();
      GeneratedMessageLite.registerDefaultInstance(SideloadSettingsProto.class, defaultInstance);
   }
}
