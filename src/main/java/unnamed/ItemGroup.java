package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemGroup DEFAULT_INSTANCE = new ItemGroup(0);
   public int b;
   public NamedValue4 c;
   public ItemList13 d;

   private ItemGroup() {
   }

   public ItemGroup(int i) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            break;
         case 2:
            Object[] fieldInfo = new Object[]{"b", "c", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0004\t\u0002\u0000\u0000\u0000\u0004\u1009\u0002\t\u1009\u0007", fieldInfo);
         case 3:
            return new ItemGroup(0);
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
      GeneratedMessageLite.registerDefaultInstance(ItemGroup.class, DEFAULT_INSTANCE);
   }
}
