package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Label2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int d;
   public String b;
   public int c;
   public static final Label2 DEFAULT_INSTANCE;

   private Label2() {
      this.b = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objs = new Object[]{"d", "b", "c", TypeVerifier.TYPE_7};
         String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new Label2();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
   }

   static {
      DEFAULT_INSTANCE = new Label2();
      registerDefaultInstance(Label2.class, DEFAULT_INSTANCE);
   }
}
