package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MapSlot extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MapSlot DEFAULT_INSTANCE = new MapSlot(0);
   private int b;
   private PanelMessage c;

   private MapSlot() {
   }

   public MapSlot(int i) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            break;
         case 2:
            Object[] fieldInfo = new Object[]{"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u1009\u0005", fieldInfo);
         case 3:
            return new MapSlot(0);
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }

      return null;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(MapSlot.class, DEFAULT_INSTANCE);
   }
}
