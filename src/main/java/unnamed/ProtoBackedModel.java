/*
 * Parallel-data model whose content is a raw protobuf ByteString payload.
 */
package unnamed;
import com.google.protobuf.ByteString;

public abstract class ProtoBackedModel implements AssetParallelDataModel {
    public abstract ByteString getPayload();
}
