package unnamed;

public final class EmbeddingVector extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int MODEL_SIGNATURE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER = null;
   public static final int QUANTIZED_VALUES_FIELD_NUMBER = 3;
   public static final int VALUES_FIELD_NUMBER = 1;
   public static final EmbeddingVector DEFAULT_INSTANCE = new EmbeddingVector();
   public int bitField0_;
   private int valuesMemoizedSerializedSize;
   public lxh values_;
   public String modelSignature_;
   public ByteString quantizedValues_;

   private EmbeddingVector() {
      super();
      this.valuesMemoizedSerializedSize = -1;
      this.values_ = lwy.a;
      this.modelSignature_ = "";
      this.quantizedValues_ = ByteString.EMPTY;
   }

   public final int getValuesCount() {
      return this.values_.size();
   }

   // Generated-message operations: initialization flag, message info, new instance, builder, default instance.
   @Override
   protected final Object a(int methodToInvoke) {
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "values_", "modelSignature_", "quantizedValues_"};
            String info = "";
            EmbeddingVector defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, info, objects);
         case 3:
            return new EmbeddingVector();
         case 4:
            return new lwz(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EmbeddingVector.class, DEFAULT_INSTANCE);
   }
}
