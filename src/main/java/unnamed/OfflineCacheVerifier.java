/*
 * Checks an encrypted offline stream in the local cache against stored per-block hash-tree digests
 * and reports which blocks fail. verifyRange looks up the block level and the block-0 digest in
 * the account index and picks the cache that holds the stream's storage key. It then reads each
 * block through CipherDataSource, rebuilds the block's tree root from SHA-256 leaf hashes of 4096
 * bytes in the shared MerkleStack, and compares that root with the stored digest. A missing hash,
 * a read error or a mismatch each adds a segment record at that block's offset, and the list goes
 * to createVerificationResult.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;

@Deprecated
public final class OfflineCacheVerifier {
    /**
     * Supplies the current account, whose index holds the digests and whose store lists the
     * candidate caches.
     */
    private final AccountComponent cache;
    private final Key key;
    /**
     * Rebuilt on each verifyRange call and reused for every block; the method is synchronized so
     * two calls never interleave on this shared state.
     */
    MerkleStack hashState;
    /**
     * True when the stored digest for block 0 is 10 bytes long, in which case leaf hashes are cut
     * to 10 bytes so they have the same length as the stored ones.
     */
    private boolean shortTags;

    public OfflineCacheVerifier(AccountComponent cache, Key key) {
        this.cache = cache;
        this.key = key;
    }

    public final synchronized RangeResult verifyRange(StreamQuery query,
                                                       boolean isVideo) {
        int errorCount = 3;
        ArrayList segments = new ArrayList();

        OfflineAccount account = this.cache.getAccount();
        OfflineIndex index = account.getIndex();
        int hashLevel = index.lookupBlockLevel(query.getVideoId(), query.getSegmentCount());
        // -1 means no block level is known for this video, so nothing is verified and the result
        // carries a block size of 0 and no segments.
        if (hashLevel == -1) {
            return OfflineTransferUtils.createVerificationResult(query, 0, segments, errorCount);
        }

        shortTags = false;
        OfflineHashBase rootHash = index.getHash(query.getVideoId(), query.getSegmentCount(), hashLevel, 0);
        if (rootHash != null) {
            byte[] digest = ((OfflineHash) rootHash).digest;
            // Only block 0's digest decides the tag length; a null hash or a digest of any other
            // length keeps full 32-byte SHA-256 hashes.
            if (digest != null && digest.length == 10) {
                shortTags = true;
            }
        }

        hashState = new MerkleStack(shortTags);

        // A block spans 2^hashLevel leaves of 4096 bytes; e.g. level 2 gives 4 leaves and a
        // 16384-byte block, and a getDurationMs value of 40000, used here as the stream length,
        // gives ceil(40000 / 16384) = 3 blocks.
        int segmentCount = (int) Math.pow(2.0, (double) hashLevel);
        double durationMs = query.getDurationMs();
        int blockSize = 4096 * segmentCount;
        int blockCount = (int) Math.ceil(durationMs / (double) blockSize);

        OfflineStore store = account.getStore();
        SimpleCache cache = null;
        // The first cache whose key set contains the storage key wins; a null store, or no
        // matching cache, ends verification early with block size 0.
        if (store != null) {
            Iterator iterator = ((ConnectivityChecker) store).get().iterator();
            while (iterator.hasNext()) {
                SimpleCache simpleCache = (SimpleCache) iterator.next();
                String storageKey = query.buildStorageKey(isVideo);
                if (simpleCache.getKeys().contains(storageKey)) {
                    cache = simpleCache;
                    break;
                }
            }
        }

        if (cache == null) {
            return OfflineTransferUtils.createVerificationResult(query, 0, segments, errorCount);
        }

        byte[] blockBuffer = new byte[blockSize];
        int i = 0;
        while (i < blockCount) {
            OfflineHashBase hash = index.getHash(query.getVideoId(), query.getSegmentCount(), hashLevel, i);
            long offset = blockSize * i;
            // A block without a stored digest is recorded at its offset and no data is read for
            // it.
            if (hash == null || ((OfflineHash) hash).digest == null) {
                OfflineTransferUtils.addSegmentRecord(offset, query, segments);
                i++;
                continue;
            }

            // Only the last block can be shorter; in the example above block 2 starts at 32768 and
            // reads min(16384, 40000 - 32768) = 7232 bytes.
            int length = (int) Math.min((long) blockSize, query.getDurationMs() - offset);
            // A new cache source and wrapper are built for each block and closed in finally, which
            // also runs when the catch below continues to the next block.
            CacheDataSource source = new CacheDataSource(cache, UpstreamSources.INSTANCE, new CacheKeyFactory("Offline"), null, 4, null);
            DataSource dataSource = new CipherDataSource(key.getEncoded(), source);
            String storageKey = query.buildStorageKey(isVideo);
            DataSpec spec = new DataSpec(Uri.EMPTY, offset, (long) length, storageKey);
            try {
                dataSource.open(spec);
                int readTotal = 0;
                // read may return fewer bytes than requested, so the loop keeps reading until
                // length bytes are in the buffer or a negative count ends the data.
                while (readTotal < length) {
                    int bytesRead = dataSource.read(blockBuffer, readTotal, length - readTotal);
                    if (bytesRead < 0) {
                        break;
                    }
                    readTotal += bytesRead;
                }
            } catch (IOException e) {
                // A failed open or read is logged with the storage key, and only that block is
                // recorded as failing; the check goes on with the next block.
                SharedHelpers.logErrorWithCause(OfflineCacheReaderLog.LOGGER.atWarning(), "Couldn\'t read from data source for %s\n", storageKey, "com/google/android/libraries/youtube/offline/streams/OfflineCacheFileReader", "readBytesForStream", '2', "OfflineCacheFileReader.java", e);
                OfflineTransferUtils.addSegmentRecord(offset, query, segments);
                i++;
                continue;
            } finally {
                RangeChunker.closeQuietly(dataSource);
            }

            // Rebuild the block's hash tree from 4096-byte leaves and compare its root with the stored digest.
            MerkleStack merkleState = this.hashState;
            // The stack and its count must be cleared because the same MerkleStack carries over
            // from the previous block.
            merkleState.stack.clear();
            merkleState.entryCount = 0;
            boolean truncate = shortTags;
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("SHA-256");
                digest.reset();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }

            // The 7232-byte example block gives ceil(7232 / 4096) = 2 leaves, of 4096 and 3136
            // bytes.
            int subBlockCount = (int) Math.ceil(length / 4096.0);
            for (int j = 0; j < subBlockCount; j++) {
                int subBlockOffset = j * 4096;
                int subBlockLength = Math.min(4096, length - subBlockOffset);
                digest.reset();
                if (subBlockLength > 0) {
                    digest.update(MerkleStack.LEAF_PREFIX);
                }
                digest.update(blockBuffer, subBlockOffset, subBlockLength);
                MerkleStack subState = this.hashState;
                // Each leaf hash is pushed as a node with count 0, and reduceStack runs after
                // every push.
                byte[] leafHash = truncate ? Arrays.copyOf(digest.digest(), 10) : digest.digest();
                ColorResolver node = new ColorResolver(0, leafHash);
                subState.stack.push(node);
                subState.entryCount++;
                subState.reduceStack();
            }

            MerkleStack finalState = this.hashState;
            // After the last leaf, the top node's count is raised and reduceStack is run again
            // until a single node remains.
            while (finalState.stack.size() > 1) {
                ColorResolver top = (ColorResolver) finalState.stack.peek();
                if (top != null) {
                    top.count++;
                    finalState.reduceStack();
                }
            }

            ColorResolver root = (ColorResolver) finalState.stack.peek();
            byte[] result;
            // If there is no single root, e.g. for a zero-length block, the result is the SHA-256
            // of empty input from the stack's own digest, cut to 10 bytes when tags are short.
            if (finalState.stack.size() != 1 || root == null) {
                MessageDigest sha256 = finalState.digest;
                sha256.reset();
                result = finalState.truncateHashes ? Arrays.copyOf(sha256.digest(), 10) : sha256.digest();
            } else {
                result = (byte[]) root.hash;
            }

            byte[] expectedDigest = ((OfflineHash) hash).digest;
            // Arrays.equals also reports a mismatch when the lengths differ, so a full 32-byte
            // hash never matches a 10-byte stored digest.
            if (!Arrays.equals(result, expectedDigest)) {
                OfflineTransferUtils.addSegmentRecord(offset, query, segments);
            }
            i++;
        }

        // Unlike the early returns, which pass 0, the final result carries the real block size
        // along with the recorded offsets.
        return OfflineTransferUtils.createVerificationResult(query, blockSize, segments, errorCount);
    }
}
