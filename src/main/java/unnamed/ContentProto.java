package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContentProto DEFAULT_INSTANCE;
   public int b = 0;
   public Object c;

   private ContentProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldInfo = new Object[]{"c", "b", Statistics.class, TextValue.class, EmptyMessage10.class, ChoiceProto.class, NamedPair2.class, BlankProto.class, Settings3.class, Wrapper2.class, LabelProto.class, ItemList9.class, Collection2.class, BytesRecord.class, Flagged.class, Record.class, Entry2.class, EmptyRecord2.class, AlternativeProto.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\u0001\0\u0001\u0011\u0011\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0", fieldInfo);
      case 3:
         return new ContentProto();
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
      ContentProto instance = new ContentProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ContentProto.class, instance);
   }
}
