package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMarker extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Proto2EmptyMarker DEFAULT_INSTANCE = new Proto2EmptyMarker(0);

   private Proto2EmptyMarker() {
   }

   public Proto2EmptyMarker(int unused) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
      case 3:
         return new Proto2EmptyMarker(0);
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
      registerDefaultInstance(Proto2EmptyMarker.class, DEFAULT_INSTANCE);
   }
}
