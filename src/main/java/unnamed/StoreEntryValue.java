package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * The bytes of one store entry, relayed to an observer each time the store updates it. Bit 1 of
 * count marks data as set.
 */
public final class StoreEntryValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StoreEntryValue defaultInstance;
   public int count;
   public ByteString data;

   private StoreEntryValue() {
      this.data = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"count", "data"};
         // placeholder field number
         return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", objects);
      case 3:
         return new StoreEntryValue();
      case 4:
         return new GeneratedMessageLite.Builder(defaultInstance) {};
      case 5:
         return defaultInstance;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
         return null;
      }
   }

   static {
      StoreEntryValue value = new StoreEntryValue();
      GeneratedMessageLite.registerDefaultInstance(StoreEntryValue.class, defaultInstance = value);
   }
}
