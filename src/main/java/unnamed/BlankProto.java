package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlankProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BlankProto DEFAULT_INSTANCE;

   private BlankProto() {
   }

   public BlankProto(int i) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
      case 3:
         return new BlankProto(0);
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
      BlankProto instance = new BlankProto(0);
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(BlankProto.class, instance);
   }
}
