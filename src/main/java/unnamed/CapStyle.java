package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CapStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CapStyle DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public int b;
   public int c;
   public int d;
   public int e;

   private CapStyle() {
      this.c = 4;
      this.d = 5;
      this.e = 1;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", EnumVerifiers.verifier8, "d", EnumVerifiers.verifier9, "e", EnumVerifiers.verifier7};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0003\u0005\u0003\u0000\u0000\u0000\u0003\u180c\u0000\u0004\u180c\u0001\u0005\u180c\u0002", objects);
      case 3:
         return new CapStyle();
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
      DEFAULT_INSTANCE = new CapStyle();
      GeneratedMessageLite.registerDefaultInstance(CapStyle.class, DEFAULT_INSTANCE);
   }
}
