/*
 * Column "transfer_state" storing a StorageEntity's transfer state as its numeric code, boxed as a
 * Long.
 */
package unnamed;

final class TransferStateProperty extends Column {

  public TransferStateProperty() {
    super("transfer_state", 1);
  }

  @Override
  public final Object readValue(Entity2 entity, EntityMetadata metadata) {
    StorageEntity storage = (StorageEntity) entity;
    return Long.valueOf(storage.getTransferState().number);
  }
}
