package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class LayoutProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public ItemListProto c;
   public EntryGroupProto d;
   public float f;
   public float h;
   public float i;
   public AccessoryProto k;
   public ProtobufList e = emptyProtobufList();
   public ProtobufList g = emptyProtobufList();
   public ProtobufList j;
   public static final LayoutProto DEFAULT_INSTANCE;

   private LayoutProto() {
      emptyProtobufList();
      this.j = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldInfo = new Object[]{"b", "c", "d", "e", SizeProto.class, "f", "g", TextProto.class, "h", "i", "j", RecordProto.class, "k"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\n\t\0\u0003\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u001b\u0004\u1001\u0002\u0005\u001b\u0006\u1001\u0003\u0007\u1001\u0004\t\u001b\n\u1009\u0005", fieldInfo);
      case 3:
         return new LayoutProto();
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
      LayoutProto instance = new LayoutProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(LayoutProto.class, instance);
   }
}
