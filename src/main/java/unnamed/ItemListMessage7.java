package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemListMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemListMessage7 DEFAULT_INSTANCE = new ItemListMessage7();
   private byte memoizedIsInitialized = 2;
   public ProtobufList b = emptyProtobufList();

   static {
      registerDefaultInstance(ItemListMessage7.class, DEFAULT_INSTANCE);
   }

   private ItemListMessage7() {
      ByteString empty = ByteString.EMPTY;
   }

   public final void ensureItemsMutable() {
      ProtobufList list = this.b;
      if (!list.isModifiable()) {
         this.b = mutableCopy(list);
      }

   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.memoizedIsInitialized;
            break;
         case 1:
            byte initialized;
            if (arg1 == null) {
               initialized = 0;
            } else {
               initialized = 1;
            }

            this.memoizedIsInitialized = initialized;
         default:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"b", ExtensionHost.class};
            String info = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new ItemListMessage7();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }
}
