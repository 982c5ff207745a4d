package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class EntityBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EntityBundle defaultInstance = new EntityBundle();
   private byte initializedFlag = 2;
   public ProtobufList b = emptyProtobufList();
   public ProtobufList c = emptyProtobufList();
   public ProtobufList d = emptyProtobufList();

   private EntityBundle() {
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
            Object[] fields = new Object[]{"b", NamedEntry.class, "c", EntityRecord.class, "d", EntityDetails.class};
            result = newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0001\u0001\u041b\u0002\u001b\u0003\u001b", fields);
            break;
         case 3:
            result = new EntityBundle();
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
      GeneratedMessageLite.registerDefaultInstance(EntityBundle.class, defaultInstance);
   }
}
