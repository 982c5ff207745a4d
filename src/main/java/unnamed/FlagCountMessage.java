package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagCountMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FlagCountMessage DEFAULT_INSTANCE = new FlagCountMessage(0);
   public boolean b;
   public int c;
   public boolean d;
   private int e;

   private FlagCountMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0004\r\u0003\0\0\0\u0004\u1007\u0003\u0005\u1004\u0004\r\u1007\f", new Object[]{"e", "b", "c", "d"});
      case 3:
         return new FlagCountMessage(0);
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

   public FlagCountMessage(int i) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(FlagCountMessage.class, DEFAULT_INSTANCE);
   }
}
