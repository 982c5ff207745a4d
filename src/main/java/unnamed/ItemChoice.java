package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemChoice DEFAULT_INSTANCE;
   public Object c;
   public int b = 0;
   private byte memoizedIsInitialized = 2;

   private ItemChoice() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Runtime hooks of the message, selected by the ordinal of the requested operation.
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte isInitialized;
         if (arg0 == null) {
            isInitialized = 0;
         } else {
            isInitialized = 1;
         }

         this.memoizedIsInitialized = (byte)isInitialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"c", "b", FirstItemOption.class, SecondItemOption.class, ProtoItem.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\ue592\u1be6\uf492\u4933\u0003\u0000\u0000\u0003\ue592\u1be6\u043c\u0000\uf254\u2a6d\u043c\u0000\uf492\u4933\u043c\u0000", objects);
      case 3:
         return new ItemChoice();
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
      ItemChoice defaultInstance = new ItemChoice();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ItemChoice.class, defaultInstance);
   }
}
