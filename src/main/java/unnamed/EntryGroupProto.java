package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class EntryGroupProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public ScaledProto c;
   public ProtobufList d;
   public static final EntryGroupProto DEFAULT_INSTANCE;

   private EntryGroupProto() {
      emptyProtobufList();
      this.d = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldInfo = new Object[]{"b", "c", "d", NamedEntryProto.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0005\u0002\0\u0001\0\u0001\u1009\0\u0005\u001b", fieldInfo);
      case 3:
         return new EntryGroupProto();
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
      EntryGroupProto instance = new EntryGroupProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(EntryGroupProto.class, instance);
   }
}
