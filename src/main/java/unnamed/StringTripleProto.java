package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringTripleProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public String c = "";
   public String d = "";
   public String e = "";
   public static final StringTripleProto DEFAULT_INSTANCE;

   private StringTripleProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldInfo = new Object[]{"b", "c", "d", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002", fieldInfo);
      case 3:
         return new StringTripleProto();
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
      StringTripleProto instance = new StringTripleProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StringTripleProto.class, instance);
   }
}
