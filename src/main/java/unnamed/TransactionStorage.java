/*
 * Forwards each EntityWriter call to a plain Transaction in the same way. write touches only the
 * metadata, writeEntityAndMetadata sets both parts at once, and entity and metadata are read back
 * by separate calls.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Transaction;

final class TransactionStorage implements EntityWriter {
    private final Transaction transaction;

    public TransactionStorage(Transaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public final void delete(String key) {
        transaction.remove(key);
    }

    @Override
    public final void write(String key, byte[] bytes) {
        transaction.setMetadata(key, bytes);
    }

    @Override
    public final void writeEntityAndMetadata(String key, byte[] entity, byte[] metadata) {
        transaction.setWithMetadata(key, entity, metadata);
    }

    @Override
    public final byte[] readEntity(String key) {
        return transaction.get(key);
    }

    @Override
    public final byte[] readMetadata(String key) {
        return transaction.getMetadata(key);
    }
}
