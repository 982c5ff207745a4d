package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ItemList13 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemList13 DEFAULT_INSTANCE = new ItemList13();
   private int e;
   public int b;
   public int c;
   public Internal.ProtobufList d;

   private ItemList13() {
      Internal.ProtobufList empty = emptyProtobufList();
      this.d = empty;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"e", "b", "c", "d", VariantValue.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u100c\u0001\u0003\u001b", fieldInfo);
         case 3:
            return new ItemList13();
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

   static {
      GeneratedMessageLite.registerDefaultInstance(ItemList13.class, DEFAULT_INSTANCE);
   }
}
