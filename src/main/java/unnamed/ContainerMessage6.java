package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContainerMessage6 DEFAULT_INSTANCE;
   private int b;
   private RecordSetMessage c;
   private RecordSetInfo d;
   private CachePageSet e;
   private byte memoizedIsInitialized = 2;

   static {
      ContainerMessage6 instance = new ContainerMessage6();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ContainerMessage6.class, instance);
   }

   private ContainerMessage6() {
      super();
      this.emptyProtobufList();
      ByteString defaultCert = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte newState;
         if (arg0 == null) {
            newState = 0;
         } else {
            newState = 1;
         }

         this.memoizedIsInitialized = newState;
         return null;
      case 2:
         // Field names are resolved by reflection and must match the declared fields.
         Object[] info = new Object[]{"b", "c", "d", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0002", info);
      case 3:
         return new ContainerMessage6();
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
