package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class TimedRecord4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimedRecord4 DEFAULT_INSTANCE;
   public int b;
   public int c;
   public long e;
   public MapFieldLite d = MapFieldLite.emptyMapField();

   private TimedRecord4() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
         WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
         // Map entry for field d: string keys, message values
         MapEntryLite mapEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, TimingRecord4.DEFAULT_INSTANCE);
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0001\0\0\u0001\u180c\0\u00022\u0003\u1002\u0001", new Object[]{"b", "c", TimedRecord4Verifiers.cFieldVerifier, "d", mapEntry, "e"});
      case 3:
         return new TimedRecord4();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return result;
      }
   }

   static {
      TimedRecord4 instance = new TimedRecord4();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(TimedRecord4.class, instance);
   }
}
