/*
 * Adapts a ScopedTransaction to the EntityWriter interface, with each method forwarding one call
 * and its arguments unchanged. write stores its bytes through setMetadata only, while
 * writeEntityAndMetadata sets both parts in a single call. Entity and metadata are read back by
 * separate calls.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ScopedTransaction;

final class ScopedTransactionStorage implements EntityWriter {
    private final ScopedTransaction transaction;

    public ScopedTransactionStorage(ScopedTransaction transaction) {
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
