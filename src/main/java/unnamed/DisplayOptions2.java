package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplayOptions2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DisplayOptions2 DEFAULT_INSTANCE = new DisplayOptions2();
   public int b;
   public boolean c;
   public boolean d;
   public Dimensions3 e;
   public ItemListProto f;
   public CommandProto g;
   public Dimensions3 h;
   public ItemListProto i;
   public CommandProto j;
   public AccessibilityText k;
   public AccessibilityHint l;
   public AccessibilityHint m;
   private CommandProto o;
   private CommandProto p;
   private CommandProto q;
   private CommandProto r;
   private byte memoizedIsInitialized;
   public ByteString n;

   private DisplayOptions2() {
      this.memoizedIsInitialized = 2;
      this.n = ByteString.EMPTY;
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
         // field names are resolved reflectively by the schema string
         Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "n", "o", "l", "m", "r", "p", "q"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0003\u001d\u0010\u0000\u0000\n\u0003\u1007\u0001\u0004\u1007\u0002\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\t\b\u1409\f\t\u1409\r\n\u1409\u000f\u000b\u1009\u0013\r\u100a\u001b\u0011\u1409\n\u0013\u1009\u0014\u0014\u1009\u0015\u001b\u1409\u0019\u001c\u1409\u000b\u001d\u1409\u0010", fieldNames);
      case 3:
         return new DisplayOptions2();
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
      GeneratedMessageLite.registerDefaultInstance(DisplayOptions2.class, DEFAULT_INSTANCE);
   }
}
