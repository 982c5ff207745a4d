/*
 * Keeps a stack of leveled SHA-256 tree nodes and merges neighbours of equal level into parents,
 * building a Merkle tree incrementally from the top of the stack.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class MerkleStack {
    /**
     * The one-byte prefixes keep leaf hashes and interior-node hashes in separate domains; only
     * NODE_PREFIX is used here, when two children are combined.
     */
    public static final byte[] LEAF_PREFIX = new byte[]{0};
    static final byte[] NODE_PREFIX = new byte[]{1};
    /**
     * When true, each combined hash is cut to its first 10 bytes instead of the full 32.
     */
    public final boolean truncateHashes;
    public final ArrayDeque stack = new ArrayDeque();
    public final MessageDigest digest;
    public int entryCount;

    public MerkleStack(boolean truncateHashes) {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
            this.truncateHashes = truncateHashes;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected; rethrowing
            // unchecked keeps the constructor free of a checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Pops the top two nodes and, while their levels match, pushes their parent one level up; it
     * stops when fewer than two nodes remain or the top two differ in level. Example: levels 0,0
     * above a 1 merge into a 1, which then merges with that 1 into a 2.
     */
    public final void reduceStack() {
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            if (arrayDeque.size() < 2) {
                return;
            }
            ColorResolver node = (ColorResolver) arrayDeque.pop();
            ColorResolver node2 = (ColorResolver) arrayDeque.pop();
            if (node.level != node2.level) {
                // Pushed back in reverse pop order, so the stack is left exactly as it was found.
                arrayDeque.push(node2);
                arrayDeque.push(node);
                return;
            }
            MessageDigest messageDigest = this.digest;
            // The digest instance is reused on every pass, so reset discards any earlier state.
            messageDigest.reset();
            messageDigest.update(NODE_PREFIX);
            // node2 was lower on the stack, so it was pushed earlier and is hashed first, as the
            // left child.
            messageDigest.update((byte[]) node2.hash);
            messageDigest.update((byte[]) node.hash);
            byte[] digest = messageDigest.digest();
            if (this.truncateHashes) {
                digest = Arrays.copyOf(digest, 10);
            }
            arrayDeque.push(new ColorResolver(node2.level + 1, digest));
        }
    }
}
