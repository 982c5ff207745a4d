package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final EmptyMessage4 DEFAULT_INSTANCE;


   private EmptyMessage4() {}

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
      default:
         break;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
      case 3:
         return new EmptyMessage4(0);
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return null;
   }

   public EmptyMessage4(int ignored) {}

   static {
      EmptyMessage4 instance;
      DEFAULT_INSTANCE = instance = new EmptyMessage4(0);
      GeneratedMessageLite.registerDefaultInstance(EmptyMessage4.class, instance);
   }
}
