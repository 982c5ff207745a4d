package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class ListRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ListRecord2 DEFAULT_INSTANCE;
   public int b;
   public boolean d;
   public MapFieldLite c = MapFieldLite.emptyMapField();
   public long e;

   private ListRecord2() {
      this.e = -1L;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
         WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
         // Map entry for field c: string keys, message values
         MapEntryLite mapEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, IdListRecord2.DEFAULT_INSTANCE);
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0001\0\0\u00012\u0002\u1007\0\u0003\u1002\u0001", new Object[]{"b", "c", mapEntry, "d", "e"});
      case 3:
         return new ListRecord2();
      case 4:
         return new StitchedSegmentsBuilder((byte[])null, (byte[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return result;
      }
   }

   static {
      ListRecord2 instance = new ListRecord2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ListRecord2.class, instance);
   }
}
