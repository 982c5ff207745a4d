package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ListHolderProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public ContentProto c;
   public DimensionProto d;
   public int e;
   public ProtobufList f;
   public ProtobufList g;
   public static final ListHolderProto2 DEFAULT_INSTANCE;

   private ListHolderProto2() {
      this.f = emptyProtobufList();
      this.g = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldInfo = new Object[]{"b", "c", "d", "e", "f", ItemProto.class, "g", SubItemProto.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0002\0\u0001\u1009\u0001\u0002\u1009\u0002\u0003\u1004\u0003\u0004\u001b\u0005\u001b", fieldInfo);
      case 3:
         return new ListHolderProto2();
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
      ListHolderProto2 instance = new ListHolderProto2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ListHolderProto2.class, instance);
   }
}
