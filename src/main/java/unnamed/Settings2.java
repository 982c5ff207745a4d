package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

@Deprecated
public final class Settings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoizedIsInitialized;
   private CommandProto d;
   private int c;
   public static final Settings2 DEFAULT_INSTANCE;
   public static final GeneratedMessageLite.GeneratedExtension extension;

   private Settings2() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
         return null;
      case 2:
         Object[] objs = new Object[]{"c", "d"};
         String info = "\u0004\u0001\u0000\u0001\u000b\u000b\u0001\u0000\u0000\u0001\u000b\u1409\t";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new Settings2();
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
      DEFAULT_INSTANCE = new Settings2();
      registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
      extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 354181190, WireFormat.FieldType.MESSAGE, Settings2.class);
   }
}
