package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OptionsProto defaultInstance = new OptionsProto();
   private byte memoizedInitialized = 2;
   private int d;
   private ScheduleProto e;
   private CommandProto f;
   public boolean b;
   public boolean c;

   static {
      GeneratedMessageLite.registerDefaultInstance(OptionsProto.class, defaultInstance);
   }

   private OptionsProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         result = this.memoizedInitialized;
         break;
      case 1:
         this.memoizedInitialized = arg1 == null ? (byte)0 : (byte)1;
         break;
      case 2:
         Object[] fieldNames = {"d", "b", "e", "f", "c"};
         result = newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u1007\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1007\u0003", fieldNames);
         break;
      case 3:
         result = new OptionsProto();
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
