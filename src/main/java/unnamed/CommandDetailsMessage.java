package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandDetailsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   private EntryProto c;
   private EntryProto d;
   private EntryProto e;
   private CommandProto f;
   private OptionProto g;
   private ExtraProto h;
   private CachePageSet i;
   private byte memoizedIsInitialized = 2;
   public static final CommandDetailsMessage DEFAULT_INSTANCE = new CommandDetailsMessage();

   static {
      GeneratedMessageLite.registerDefaultInstance(CommandDetailsMessage.class, DEFAULT_INSTANCE);
   }

   private CommandDetailsMessage() {
      super();
      this.emptyProtobufList();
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
         Object[] fields = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0002\u0010\u0007\u0000\u0000\u0007\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\b\u1409\u0006\t\u1409\u0007\u0010\u1409\f", fields);
      case 3:
         return new CommandDetailsMessage();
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
