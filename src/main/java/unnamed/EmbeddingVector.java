/*
 * Holds one embedding as a protobuf-lite message: a list of floats (field 1), a signature string
 * (field 2) and a byte string of quantized values (field 3). Instances are created only inside the
 * class. The protobuf runtime reaches them through dynamicMethod, which hands out the shared
 * default instance, fresh empty instances, a builder or a parser. The static block registers that
 * default so the runtime can find it by class.
 */
package unnamed;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmbeddingVector extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int MODEL_SIGNATURE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER = null;
   public static final int QUANTIZED_VALUES_FIELD_NUMBER = 3;
   public static final int VALUES_FIELD_NUMBER = 1;
   public static final EmbeddingVector DEFAULT_INSTANCE = new EmbeddingVector();
   public int bitField0_;
   private int valuesMemoizedSerializedSize;
   public FloatList values_;
   public String modelSignature_;
   public ByteString quantizedValues_;

   private EmbeddingVector() {
      super();
      // -1 marks the memoized packed size of values_ as not yet computed.
      this.valuesMemoizedSerializedSize = -1;
      // Every field starts non-null (empty list, empty string, ByteString.EMPTY), so readers such
      // as getValuesCount need no null check; a fresh instance reports 0 values.
      this.values_ = emptyFloatList();
      this.modelSignature_ = "";
      this.quantizedValues_ = ByteString.EMPTY;
   }

   public final int getValuesCount() {
      return this.values_.size();
   }

   // Generated-message operations: initialization flag, message info, new instance, builder, default instance.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
       // Adding 1 and then subtracting 1 cancels out, so the switch runs on the plain ordinal of
       // the requested operation.
       int methodToInvoke = invoked.ordinal() + 1;
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 6:
             return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         case 1:
         default:
            throw null;
         case 2:
            // bitField0_ comes first, followed by the fields in field-number order 1, 2, 3.
            Object[] objects = new Object[]{"bitField0_", "values_", "modelSignature_", "quantizedValues_"};
            String info = "";
            EmbeddingVector defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new EmbeddingVector();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // DEFAULT_INSTANCE is declared above this block, so static initialization has already built
      // it by the time it is registered here.
      GeneratedMessageLite.registerDefaultInstance(EmbeddingVector.class, DEFAULT_INSTANCE);
   }
}
