package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class IntListCountRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final IntListCountRecord DEFAULT_INSTANCE;
   public int b;
   public int c;
   public MapFieldLite d;
   public MapFieldLite e;

   private IntListCountRecord() {
      MapFieldLite emptyMap = MapFieldLite.emptyMapField();
      this.d = emptyMap;
      this.e = emptyMap;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
         WireFormat.FieldType valueType = WireFormat.FieldType.BOOL;
         Boolean defaultBool = false;
         // Map entry for field d: string keys, bool values
         MapEntryLite boolEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultBool);
         valueType = WireFormat.FieldType.INT64;
         Long defaultLong = 0L;
         // Map entry for field e: string keys, int64 values
         MapEntryLite longEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultLong);
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0002\0\0\u0001\u1004\0\u00022\u00032", new Object[]{"b", "c", "d", boolEntry, "e", longEntry});
      case 3:
         return new IntListCountRecord();
      case 4:
         return new SamplingInfoBuilder((short[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return result;
      }
   }

   static {
      IntListCountRecord instance = new IntListCountRecord();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(IntListCountRecord.class, instance);
   }
}
