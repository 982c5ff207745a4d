package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage49 extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final EmptyMessage49 DEFAULT_INSTANCE = new EmptyMessage49();


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         String info = "\u0004\u0000";
         Object[] fieldNames = null;
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new EmptyMessage49();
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
      GeneratedMessageLite.registerDefaultInstance(EmptyMessage49.class, DEFAULT_INSTANCE);
   }

   private EmptyMessage49() {
      emptyProtobufList();
   }
}
