package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SideloadMetadataProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SideloadMetadataProto defaultInstance;
   public int b;
   public String c = "";
   public String d = "";

   private SideloadMetadataProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c", "d"};
            String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001";
            result = newMessageInfo(defaultInstance, info, fieldNames);
            break;
         case 3:
            result = new SideloadMetadataProto();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }

      return result;
   }

   static {
      defaultInstance = new SideloadMetadataProto();
      GeneratedMessageLite.registerDefaultInstance(SideloadMetadataProto.class, defaultInstance);
   }
}
