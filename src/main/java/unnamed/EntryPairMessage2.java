package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryPairMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   private EntryProto c;
   private EntryProto d;
   private ValueProto e;
   private byte memoizedIsInitialized = 2;
   public static final EntryPairMessage2 DEFAULT_INSTANCE = new EntryPairMessage2();

   static {
      GeneratedMessageLite.registerDefaultInstance(EntryPairMessage2.class, DEFAULT_INSTANCE);
   }

   private EntryPairMessage2() {
      super();
      this.emptyProtobufList();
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
         Object[] fields = new Object[]{"b", "c", "d", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0006\u0003\u0000\u0000\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0003", fields);
      case 3:
         return new EntryPairMessage2();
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
