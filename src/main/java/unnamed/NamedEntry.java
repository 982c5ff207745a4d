package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NamedEntry defaultInstance = new NamedEntry();
   public int b;
   public ComponentMessage d;
   private byte initializedFlag = 2;
   public String c = "";
   public String e;
   public String f;

   private NamedEntry() {
      emptyProtobufList();
      this.e = "";
      this.f = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            result = this.initializedFlag;
            break;
         case 1:
            this.initializedFlag = (byte)(arg0 == null ? 0 : 1);
            break;
         case 2:
            Object[] fields = new Object[]{"b", "c", "d", "e", "f"};
            result = newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0001\u0001\u1008\u0000\u0003\u1409\u0001\u0004\u1008\u0002\u0005\u1008\u0003", fields);
            break;
         case 3:
            result = new NamedEntry();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
         default:
            break;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(NamedEntry.class, defaultInstance);
   }
}
