package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class Overlay extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int g;
   private CommandProto h;
   public int f;
   public OverlayData e;
   private byte memoizedIsInitialized;
   private CommandProto i;
   public boolean c;
   public boolean d;
   public static final Overlay DEFAULT_INSTANCE;
   public static final GeneratedMessageLite.GeneratedExtension extension;

   private Overlay() {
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
         Object[] objs = new Object[]{"g", "h", "i", "c", "d", "e", "f", OverlayKind.VALIDATOR};
         String info = "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1009\u0004\u0007\u180c\u0006";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new Overlay();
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
      DEFAULT_INSTANCE = new Overlay();
      registerDefaultInstance(Overlay.class, DEFAULT_INSTANCE);
      extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 469554171, WireFormat.FieldType.MESSAGE, Overlay.class);
   }
}
