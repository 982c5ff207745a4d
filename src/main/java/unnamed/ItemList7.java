package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemList7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemList7 DEFAULT_INSTANCE = new ItemList7();
   public int b;
   public ListHolder e;
   public ValueProto f;
   private CommandProto g;
   private byte memoizedIsInitialized;
   public String c;
   public ProtobufList d;

   private ItemList7() {
      this.memoizedIsInitialized = 2;
      this.c = "";
      this.d = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
         return null;
      case 2:
         // field names are resolved reflectively by the schema string
         Object[] fieldNames = new Object[]{"b", "c", "d", ItemHolder.class, "e", "f", "g"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u001b\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1409\u0001", fieldNames);
      case 3:
         return new ItemList7();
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
      GeneratedMessageLite.registerDefaultInstance(ItemList7.class, DEFAULT_INSTANCE);
   }
}
