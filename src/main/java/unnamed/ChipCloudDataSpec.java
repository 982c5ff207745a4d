package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ChipCloudDataSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudDataSpec DEFAULT_INSTANCE;
   public int b;
   public Object d;
   public ChipCloudCountSpec e;
   public ElementSpec f;
   public CommandProto g;
   public CommandProto h;
   public int i;
   public DataAttachment j;
   public boolean k;
   public DetailSpec o;
   public boolean p;
   private CommandProto q;
   private PayloadSpec r;
   private ExtendableElement s;
   private ExtendableElement t;
   private ExtendableElement u;
   public int c;
   private byte memoizedIsInitialized;
   public String l = "";
   public ByteString m;
   public String n = "";

   private ChipCloudDataSpec() {
      this.c = 0;
      this.memoizedIsInitialized = 2;
      this.m = ByteString.EMPTY;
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
            Object[] fieldNames = new Object[]{"d", "c", "b", "e", "f", "g", "m", ArtworkThumbnail.class, Dimensions3.class, "j", "k", "r", "l", "s", "h", "i", ChipCloudVerifiers.DATA_ENUM_VERIFIER, "n", "o", "p", ArtworkThumbnail.class, "q", "t", CommandDefaults.defaultInstance, "u"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0016\u0001\u0001\u0001\u0019\u0016\0\0\u000b\u0001\u1009\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u100a\u000b\u0006\u043c\0\u0007\u043c\0\b\u1009\u0006\t\u1007\u0007\n\u1409\b\u000b\u1008\t\f\u1409\f\r\u1409\u0003\u000e\u180c\u0005\u000f\u1008\r\u0011\u1009\u000f\u0012;\0\u0013\u1007\u0010\u0015\u043c\0\u0016\u1409\u0004\u0017\u1409\u0013\u0018\u083f\0\u0019\u1409\u0014", fieldNames);
         case 3:
            return new ChipCloudDataSpec();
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
      ChipCloudDataSpec instance = new ChipCloudDataSpec();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudDataSpec.class, instance);
   }
}
