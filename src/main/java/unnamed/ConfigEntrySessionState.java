package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ConfigEntrySessionState extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ConfigEntrySessionState DEFAULT_INSTANCE;
   public int b;
   public ConfigEntry c;
   public String d;
   public AccountRef e;
   public FieldMessage f;
   public ProtobufList g;
   public ProtobufList h;
   public boolean i;
   private byte memoizedIsInitialized;

   private ConfigEntrySessionState() {
      this.memoizedIsInitialized = 2;
      this.d = "";
      this.g = emptyProtobufList();
      this.h = emptyProtobufList();
      ByteString empty = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", "e", "f", "g", FieldMessage.class, "h", FieldMessage.class, "i", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\n\u0007\u0000\u0002\u0001\u0001\u1009\u0000\u0002\u1409\u0002\u0004\u1009\u0003\u0005\u001b\u0006\u001b\t\u1007\u0007\n\u1008\u0001", objects);
      case 3:
         return new ConfigEntrySessionState();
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
      ConfigEntrySessionState state = new ConfigEntrySessionState();
      GeneratedMessageLite.registerDefaultInstance(ConfigEntrySessionState.class, DEFAULT_INSTANCE = state);
   }
}
