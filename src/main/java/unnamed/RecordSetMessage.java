package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordSetMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   private EntryProto c;
   private ValueProto d;
   private ValueProto e;
   private CommandProto f;
   private CommandProto g;
   private ValueProto h;
   private EntryProto i;
   private byte memoizedIsInitialized = 2;
   public static final RecordSetMessage DEFAULT_INSTANCE = new RecordSetMessage();

   static {
      GeneratedMessageLite.registerDefaultInstance(RecordSetMessage.class, DEFAULT_INSTANCE);
   }

   private RecordSetMessage() {
      super();
      this.emptyProtobufList();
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
         // Field names are resolved by reflection and must match the declared fields.
         Object[] fields = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u000f\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0004\u1409\u0003\b\u1409\u0007\t\u1409\b\u000b\u1409\t\f\u1409\n\u000f\u1409\r", fields);
      case 3:
         return new RecordSetMessage();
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
}
