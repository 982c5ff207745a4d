package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class ItemDetailsItemsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoized;
   public static final ItemDetailsItemsMessage DEFAULT_INSTANCE = new ItemDetailsItemsMessage();
   private int b;
   private int c;
   private ObakeIntList e;
   private MapFieldLite d;
   private ItemDetails f;
   private ItemExtras g;

   private ItemDetailsItemsMessage() {
      this.d = MapFieldLite.emptyMapField();
      this.memoized = 2;
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.memoized;
            break;
         case 1:
            this.memoized = arg0 != null ? (byte)1 : 0;
            result = null;
            break;
         case 2:
            WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
            MapEntryLite mapEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
            Object[] objects = new Object[]{"b", "c", "e", "d", mapEntry, "f", "g"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0002!+\u0004\u0001\u0000\u0003!\u1409\u001f\"2$\u1409\"+\u1409)", objects);
            break;
         case 3:
            result = new ItemDetailsItemsMessage();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ItemDetailsItemsMessage.class, DEFAULT_INSTANCE);
   }
}
