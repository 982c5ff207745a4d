package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ConfigMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ConfigMessage6 DEFAULT_INSTANCE = new ConfigMessage6();
   private int b;
   private CheckedMessage c;
   private CheckedMessage d;
   private CheckedMessage e;
   private AuxiliaryMessage f;
   private CheckedMessage g;
   private CheckedMessage h;
   private CheckedMessage i;
   private byte memoizedIsInitialized = 2;

   private ConfigMessage6() {
      ByteString empty = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null?0:1);
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0002\b\u0007\0\0\u0007\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"});
      case 3:
         return new ConfigMessage6();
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
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage6.class, DEFAULT_INSTANCE);
   }
}
