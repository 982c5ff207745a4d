package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ChipCloudRendererSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudRendererSpec DEFAULT_INSTANCE;
   public int b;
   public boolean e;
   public int selectionBehavior;
   private ElementSpec g;
   private ExtendableElement h;
   private ExtendableElement i;
   private BodySpec j;
   private byte memoizedIsInitialized;
   public ProtobufList chips;
   public ByteString d;

   private ChipCloudRendererSpec() {
      this.memoizedIsInitialized = 2;
      this.chips = emptyProtobufList();
      this.d = ByteString.EMPTY;
   }

   public final void ensureMutableList() {
      if (!this.chips.isModifiable()) {
         ProtobufList list = this.chips;
         this.chips = mutableCopy(list);
      }
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            byte value = arg0 == null ? (byte)0 : 1;
            this.memoizedIsInitialized = value;
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"b", "chips", ChipCloudContentSpec.class, "d", "e", "g", "h", "i", "j", "selectionBehavior", ChipCloudVerifiers.RENDERER_ENUM_VERIFIER};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\r\b\0\u0001\u0005\u0001\u041b\u0004\u100a\u0003\u0005\u1007\u0005\u0006\u1409\u0006\b\u1409\b\t\u1409\t\u000b\u1409\n\r\u180c\f", fieldNames);
         case 3:
            return new ChipCloudRendererSpec();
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
      ChipCloudRendererSpec instance = new ChipCloudRendererSpec();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudRendererSpec.class, instance);
   }
}
