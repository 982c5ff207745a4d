package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ConfigProto defaultInstance = new ConfigProto();
   private byte memoizedInitialized = 2;
   private int b;
   private SettingsProto c;
   private ScheduleProto d;

   static {
      GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, defaultInstance);
   }

   private ConfigProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         return (byte)this.memoizedInitialized;
      case 1:
         this.memoizedInitialized = arg1 == null ? (byte)0 : (byte)1;
         break;
      case 2:
         Object[] fieldNames = {"b", "c", "d"};
         result = newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0006\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0006\u1409\u0005", fieldNames);
         break;
      case 3:
         result = new ConfigProto();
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
