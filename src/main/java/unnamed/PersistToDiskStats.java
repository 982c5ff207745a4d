/*
 * Breaks the latency of one persist-to-disk run into parts as a protobuf-lite message. It holds a
 * persist type, a total latency, and separate figures for the blob store, the document store and
 * its checksum and log steps, the schema store, and the index, integer index, qualified-id join
 * index and embedding index. OptimizeStats and PersistToDiskResponse nest it. The runtime reads
 * and writes every field through the layout that dynamicMethod returns, and the static block
 * registers the default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PersistToDiskStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int BLOB_STORE_PERSIST_LATENCY_MS_FIELD_NUMBER = 3;
   public static final int DOCUMENT_LOG_CHECKSUM_UPDATE_LATENCY_MS_FIELD_NUMBER = 7;
   public static final int DOCUMENT_LOG_DATA_SYNC_LATENCY_MS_FIELD_NUMBER = 8;
   public static final int DOCUMENT_STORE_CHECKSUM_UPDATE_LATENCY_MS_FIELD_NUMBER = 6;
   public static final int DOCUMENT_STORE_COMPONENTS_PERSIST_LATENCY_MS_FIELD_NUMBER = 5;
   public static final int DOCUMENT_STORE_TOTAL_PERSIST_LATENCY_MS_FIELD_NUMBER = 4;
   public static final int EMBEDDING_INDEX_PERSIST_LATENCY_MS_FIELD_NUMBER = 13;
   public static final int INDEX_PERSIST_LATENCY_MS_FIELD_NUMBER = 10;
   public static final int INTEGER_INDEX_PERSIST_LATENCY_MS_FIELD_NUMBER = 11;
   public static final int LATENCY_MS_FIELD_NUMBER = 2;
   private static volatile Parser PARSER = null;
   public static final int PERSIST_TYPE_FIELD_NUMBER = 1;
   public static final int QUALIFIED_ID_JOIN_INDEX_PERSIST_LATENCY_MS_FIELD_NUMBER = 12;
   public static final int SCHEMA_STORE_PERSIST_LATENCY_MS_FIELD_NUMBER = 9;
   public static final PersistToDiskStats DEFAULT_INSTANCE = new PersistToDiskStats(0);
   private int bitField0_;
   /**
    * Kept as the raw enum number; PERSIST_TYPE_VERIFIER follows it in the layout array.
    */
   public int persistType_;
   /**
    * Each latency is an int, so the largest value it can store is 2,147,483,647.
    */
   public int latencyMs_;
   public int blobStorePersistLatencyMs_;
   public int documentStoreTotalPersistLatencyMs_;
   public int documentStoreComponentsPersistLatencyMs_;
   public int documentStoreChecksumUpdateLatencyMs_;
   public int documentLogChecksumUpdateLatencyMs_;
   public int documentLogDataSyncLatencyMs_;
   public int schemaStorePersistLatencyMs_;
   public int indexPersistLatencyMs_;
   public int integerIndexPersistLatencyMs_;
   public int qualifiedIdJoinIndexPersistLatencyMs_;
   public int embeddingIndexPersistLatencyMs_;

   private PersistToDiskStats() {
   }

   /**
    * The argument is ignored and every field stays 0; DEFAULT_INSTANCE and the new-instance case
    * both call this.
    */
   public PersistToDiskStats(int i) {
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
            // Ordinal 1, and any ordinal outside 0 to 6, ends in throw null, which raises a
            // NullPointerException.
            throw null;
         case 2:
            // persistType_ is field 1, so its verifier is the second entry after bitField0_. The
            // remaining twelve latencies follow in field-number order 2 to 13.
            Object[] objects = new Object[]{"bitField0_", "persistType_", EnumValidator.PERSIST_TYPE_VERIFIER, "latencyMs_", "blobStorePersistLatencyMs_", "documentStoreTotalPersistLatencyMs_", "documentStoreComponentsPersistLatencyMs_", "documentStoreChecksumUpdateLatencyMs_", "documentLogChecksumUpdateLatencyMs_", "documentLogDataSyncLatencyMs_", "schemaStorePersistLatencyMs_", "indexPersistLatencyMs_", "integerIndexPersistLatencyMs_", "qualifiedIdJoinIndexPersistLatencyMs_", "embeddingIndexPersistLatencyMs_"};
            String info = "";
            PersistToDiskStats defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new PersistToDiskStats(0);
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // DEFAULT_INSTANCE is declared earlier, so it is non-null when it is registered.
      GeneratedMessageLite.registerDefaultInstance(PersistToDiskStats.class, DEFAULT_INSTANCE);
   }
}
