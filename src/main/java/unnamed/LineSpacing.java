package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LineSpacing extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LineSpacing DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public int b;
   public String c;
   public int f;
   public float d;
   public CapStyle e;

   private LineSpacing() {
      this.c = "";
      this.f = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", "f", EnumVerifiers.verifier6};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1001\u0001\u0003\u1009\u0002\u0004\u180c\u0003", objects);
      case 3:
         return new LineSpacing();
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
      DEFAULT_INSTANCE = new LineSpacing();
      GeneratedMessageLite.registerDefaultInstance(LineSpacing.class, DEFAULT_INSTANCE);
   }
}
