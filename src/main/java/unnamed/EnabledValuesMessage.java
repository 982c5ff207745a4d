package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnabledValuesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EnabledValuesMessage DEFAULT_INSTANCE = new EnabledValuesMessage();
   public boolean b;
   private int d;
   public Internal.IntList c = emptyIntList();

   private EnabledValuesMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = (byte) 1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"d", "b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0007\u0002\u0000\u0001\u0000\u0001\u1007\u0000\u0007\u0016", objects);
            break;
         case 3:
            result = new EnabledValuesMessage();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EnabledValuesMessage.class, DEFAULT_INSTANCE);
   }
}
