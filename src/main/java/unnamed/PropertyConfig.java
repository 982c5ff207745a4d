/*
 * Describes one property of a schema as a protobuf-lite message. It holds the property's name,
 * description, data type, schema type, cardinality and scorable type, plus optional nested configs
 * for string, document, integer, joinable and embedding indexing. The nested-config getters
 * replace an unset config with that type's default instance. The enum getters pass the stored
 * number through a ProtoEnums lookup and turn a zero result into 1. The runtime reaches instances,
 * builders and the field layout through dynamicMethod, and the static block registers the default
 * instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PropertyConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int CARDINALITY_FIELD_NUMBER = 4;
   public static final int DATA_TYPE_FIELD_NUMBER = 2;
   public static final int DESCRIPTION_FIELD_NUMBER = 9;
   public static final int DOCUMENT_INDEXING_CONFIG_FIELD_NUMBER = 6;
   public static final int EMBEDDING_INDEXING_CONFIG_FIELD_NUMBER = 10;
   public static final int INTEGER_INDEXING_CONFIG_FIELD_NUMBER = 7;
   public static final int JOINABLE_CONFIG_FIELD_NUMBER = 8;
   private static volatile Parser PARSER = null;
   public static final int PROPERTY_NAME_FIELD_NUMBER = 1;
   public static final int SCHEMA_TYPE_FIELD_NUMBER = 3;
   public static final int SCORABLE_TYPE_FIELD_NUMBER = 11;
   public static final int STRING_INDEXING_CONFIG_FIELD_NUMBER = 5;
   public static final PropertyConfig DEFAULT_INSTANCE = new PropertyConfig();
   public int bitField0_;
   /**
    * String fields start empty and the nested configs start null; the getters below hide that null
    * from callers.
    */
   public String propertyName_ = "";
   public int dataType_;
   public String description_ = "";
   public String schemaType_ = "";
   public int cardinality_;
   public TermMatchConfig stringIndexingConfig_;
   public DocumentIndexingConfig documentIndexingConfig_;
   public IntegerIndexingConfig integerIndexingConfig_;
   public JoinableConfig joinableConfig_;
   public EmbeddingIndexConfig embeddingIndexingConfig_;
   public int scorableType_;

   private PropertyConfig() {
   }

   public final TermMatchConfig getStringIndexingConfig() {
      TermMatchConfig config;
      // On DEFAULT_INSTANCE this field is null, so the call returns
      // TermMatchConfig.DEFAULT_INSTANCE.
      if (this.stringIndexingConfig_ == null) {
         config = TermMatchConfig.DEFAULT_INSTANCE;
      } else {
         config = this.stringIndexingConfig_;
      }

      return config;
   }

   public final DocumentIndexingConfig getDocumentIndexingConfig() {
      DocumentIndexingConfig config;
      // The same null-to-default rule applies: an unset document config reads as
      // DocumentIndexingConfig.DEFAULT_INSTANCE.
      if (this.documentIndexingConfig_ == null) {
         config = DocumentIndexingConfig.DEFAULT_INSTANCE;
      } else {
         config = this.documentIndexingConfig_;
      }

      return config;
   }

   public final JoinableConfig getJoinableConfig() {
      JoinableConfig config;
      // An unset joinable config reads as JoinableConfig.DEFAULT_INSTANCE, so callers never
      // receive null.
      if (this.joinableConfig_ == null) {
         config = JoinableConfig.DEFAULT_INSTANCE;
      } else {
         config = this.joinableConfig_;
      }

      return config;
   }

   public final EmbeddingIndexConfig getEmbeddingIndexingConfig() {
      EmbeddingIndexConfig config;
      // An unset embedding config reads as EmbeddingIndexConfig.DEFAULT_INSTANCE.
      if (this.embeddingIndexingConfig_ == null) {
         config = EmbeddingIndexConfig.DEFAULT_INSTANCE;
      } else {
         config = this.embeddingIndexingConfig_;
      }

      return config;
   }

   // Unknown values (0) are reported as 1.
   public final int getDataType() {
      // The test is on the lookup result, not on dataType_ itself, so any stored number that
      // ProtoEnums maps to 0 also comes back as 1.
      int dataType = ProtoEnums.dataTypeForNumber(dataType_);
      int result;
      if (dataType == 0) {
         result = 1;
      } else {
         result = dataType;
      }

      return result;
   }

   public final int getCardinality() {
      // Same rule as getDataType: a lookup result of 0 is returned as 1 and any other result
      // unchanged, so this never returns 0.
      int cardinality = ProtoEnums.cardinalityForNumber(cardinality_);
      int result;
      if (cardinality == 0) {
         result = 1;
      } else {
         result = cardinality;
      }

      return result;
   }

   public final int getScorableType() {
      // A lookup result of 0 becomes 1 here as well; nonzero results pass through as they are.
      int scorableType = ProtoEnums.scorableTypeForNumber(scorableType_);
      int result;
      if (scorableType == 0) {
         result = 1;
      } else {
         result = scorableType;
      }

      return result;
   }

   // Generated-message operations: initialization flag, message info, new instance, builder, default instance.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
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
            // The order follows field numbers 1 to 11, which is why description_ (9) comes after
            // joinableConfig_ (8) rather than next to propertyName_. Each of the three enum fields
            // is followed directly by its verifier.
            Object[] objects = new Object[]{"bitField0_", "propertyName_", "dataType_", EnumValidator.DATA_TYPE_VERIFIER, "schemaType_", "cardinality_", EnumValidator.CARDINALITY_VERIFIER, "stringIndexingConfig_", "documentIndexingConfig_", "integerIndexingConfig_", "joinableConfig_", "description_", "embeddingIndexingConfig_", "scorableType_", EnumValidator.SCORABLE_TYPE_VERIFIER};
            String info = "";
            PropertyConfig defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new PropertyConfig();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // DEFAULT_INSTANCE is declared above, so static initialization has built it before it is
      // registered.
      GeneratedMessageLite.registerDefaultInstance(PropertyConfig.class, DEFAULT_INSTANCE);
   }
}
