package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandRecordContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   private CommandRecord c;
   private ServiceRequestItem d;
   private CachePageSet e;
   private byte memoizedIsInitialized = 2;
   public static final CommandRecordContainer DEFAULT_INSTANCE = new CommandRecordContainer();

   static {
      GeneratedMessageLite.registerDefaultInstance(CommandRecordContainer.class, DEFAULT_INSTANCE);
   }

   private CommandRecordContainer() {
      super();
      ByteString defaultCert = ByteString.EMPTY;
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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0006\u1409\u0001\u0007\u1409\u0003", fields);
      case 3:
         return new CommandRecordContainer();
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
