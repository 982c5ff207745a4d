package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComponentQuadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ComponentQuadMessage defaultInstance = new ComponentQuadMessage();
   private int b;
   private ComponentMessage c;
   private ComponentMessage d;
   private ComponentMessage e;
   private ComponentMessage f;
   private byte initializedFlag = 2;

   private ComponentQuadMessage() {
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
            result = newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", fields);
            break;
         case 3:
            result = new ComponentQuadMessage();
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
      GeneratedMessageLite.registerDefaultInstance(ComponentQuadMessage.class, defaultInstance);
   }
}
