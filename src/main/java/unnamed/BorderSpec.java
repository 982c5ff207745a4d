package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BorderSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BorderSpec DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public int b;
   public int c;
   public int d;
   public int e;

   private BorderSpec() {
      this.d = 1;
      this.e = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", EnumVerifiers.verifier3, "d", EnumVerifiers.verifier2, "e", EnumVerifiers.verifier0};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002", objects);
      case 3:
         return new BorderSpec();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 7:
      default:
         return null;
      }
   }

   static {
      DEFAULT_INSTANCE = new BorderSpec();
      GeneratedMessageLite.registerDefaultInstance(BorderSpec.class, DEFAULT_INSTANCE);
   }
}
