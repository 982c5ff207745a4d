package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaFormatMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MediaFormatMessage DEFAULT_INSTANCE;
   public int b;
   public long e;
   public boolean f;
   public boolean g;
   public boolean h;
   public boolean i;
   public int j;
   public int k;
   public int l;
   public ArtworkThumbnail m;
   public boolean o;
   public int p;
   public boolean q;
   private byte memoizedIsInitialized;
   public String c;
   public String d;
   public String n;

   private MediaFormatMessage() {
      this.c = "";
      this.d = "";
      // Result discarded.
      emptyProtobufList();
      this.n = "";
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean initialized = true;
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            return memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            }

            memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{
               "b", "c", "d", "e", "f", "i", "m", "h", "l", "n", "o", "k", MediaStateValidator.STATE_VERIFIER, "p", MediaModeValidator.MODE_VERIFIER, "g", "q", "j", RangeEnumVerifier.RANGE_12
            };
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\u0001\u000f\0\u0001\u0001.\u000f\0\0\u0001\u0001\u1008\0\u000f\u1008\u0001\u0010\u1003\u0002\u0011\u1007\u0003\u0018\u1007\t\u0019\u1409\u0012\u001b\u1007\u0007\u001d\u1004\r!\u1008\u0017%\u1007\u0018'\u180c\f(\u180c\u001a*\u1007\u0004+\u1007\u001b.\u180c\u000b",
               objects
            );
         case 3:
            return new MediaFormatMessage();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return result;
      }
   }

   static {
      MediaFormatMessage instance = new MediaFormatMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(MediaFormatMessage.class, instance);
   }
}
