package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EntityRecord defaultInstance = new EntityRecord();
   public int b;
   public EventPayloadList f;
   public EntityAttachment g;
   public String c = "";
   public String d = "";
   public String e = "";

   private EntityRecord() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fields = new Object[]{"b", "c", "d", "e", "f", "g"};
            result = newMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u1009\u0004", fields);
            break;
         case 3:
            result = new EntityRecord();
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
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityRecord.class, defaultInstance);
   }
}
