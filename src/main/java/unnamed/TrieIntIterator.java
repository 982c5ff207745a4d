/*
 * Iterates over node offsets in a tiered, bit-packed structure read straight from memory, yielding
 * only nodes whose small flag field names a bit that is set in the mask. Each tier has a head node
 * read from an 8-byte slot. Nodes chain through an optional next field, made of a presence bit
 * followed by the next offset. The iterator stays one node ahead: the constructor and each nextInt
 * fill nextNode, hasNext only tests it for nonzero, and 0 marks both the end of a chain and
 * exhaustion.
 */
package unnamed;

import java.util.PrimitiveIterator;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

import libcore.io.Memory;

final class TrieIntIterator implements PrimitiveIterator.OfInt {
   private final TierPage trie;
   private final int mask;
   /**
    * Starts at -1 so that the first advance reads tier 0.
    */
   private int index;
   private int nextNode;

   public TrieIntIterator(TierPage trie, int mask) {
      this.trie = trie;
      this.mask = mask;
      this.index = -1;
      this.nextNode = this.advance(0);
   }

   // Walks the tiers until a node whose flag bit is selected by the mask is found; 0 when exhausted.
   private final int advance(int node) {
      outer:
      while (node == 0) {
         int nextIndex = ++this.index;
         TierPage trie = this.trie;
         trie.checkLoaded();
         if (nextIndex >= trie.tierCount) {
            node = 0;
            break;
         }
         int tier = this.index;
         trie.checkLoaded();
         trie.checkTierIndex(tier);
         node = (int)trie.readValue(trie.dataOffset + (tier << 3), trie.headFieldSpec);
         int mask = this.mask;
         long next;
         for (; node != 0; node = (int)next) {
            int flagsSpec = trie.flagsFieldSpec;
            long base = trie.baseAddress;
            // The flag sits at the byte offset in spec bits 3 to 15; it is shifted right by the
            // spec's low 3 bits and masked to the width in its top 16 bits. For width 2, a raw
            // byte 0x30 and shift 4, the flag is 3, so mask bit 8 is tested. A hit continues the
            // outer loop with a nonzero node, which ends the loop and returns that node.
            if ((1 << ((1 << (flagsSpec >>> 16)) - 1 & (Memory.peekByte(node + base + (flagsSpec >> 3 & 0x1fff)) & 0xff) >>> (flagsSpec & 7)) & mask) != 0) {
               continue outer;
            }
            int nextSpec = trie.nextFieldSpec;
            // The low 16 bits of the spec give the bit offset of the next field within the node. A
            // clear first bit means there is no successor; otherwise the following width-minus-one
            // bits hold the next node's offset.
            int bit = (node << 3) + (char)nextSpec;
            if (((Memory.peekByte(base + (bit >> 3)) & 0xff) >>> (bit & 7) & 1) == 0) {
               next = 0L;
            } else {
               bit++;
               next = trie.readBits(bit, (nextSpec >>> 16) - 1);
            }
         }
         node = 0;
      }
      return node;
   }

   @Override
   public final void forEachRemaining(Consumer consumer) {
      // The default implementation repeatedly calls hasNext and nextInt.
      PrimitiveIterator.OfInt.super.forEachRemaining(consumer);
   }

   @Override
   public final void forEachRemaining(IntConsumer consumer) {
      PrimitiveIterator.OfInt.super.forEachRemaining(consumer);
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.nextNode != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Integer next() {
      // Boxes the value returned by nextInt.
      return PrimitiveIterator.OfInt.super.next();
   }

   @Override
   public final int nextInt() {
      // Assumes hasNext returned true. The node to return is captured before its successor is
      // searched for.
      int current = this.nextNode;
      TierPage trie = this.trie;
      int nextSpec = trie.nextFieldSpec;
      int bit = (current << 3) + (char)nextSpec;
      long next;
      if (((Memory.peekByte(trie.baseAddress + (long)(bit >> 3)) & 255) >>> (bit & 7) & 1) == 0) {
         next = 0L;
      } else {
         next = trie.readBits(bit + 1, (nextSpec >>> 16) - 1);
      }

      int mask = this.mask;
      int node = (int)next;

      while(true) {
         if (node != 0) {
            int flagsSpec = trie.flagsFieldSpec;
            long base = trie.baseAddress;
            long offset = (long)(flagsSpec >> 3 & 8191);
            // Same flag test as in advance: nodes whose bit is not in the mask are skipped along
            // the chain.
            if ((((1 << ((1 << (flagsSpec >>> 16)) - 1 & (Memory.peekByte(node + base + offset) & 255) >>> (flagsSpec & 7))) & mask) == 0)) {
               int nodeSpec = trie.nextFieldSpec;
               int nodeBit = (node << 3) + (char)nodeSpec;
               if (((Memory.peekByte(base + (long)(nodeBit >> 3)) & 255) >>> (nodeBit & 7) & 1) == 0) {
                  next = 0L;
               } else {
                  next = trie.readBits(nodeBit + 1, (nodeSpec >>> 16) - 1);
               }

               node = (int)next;
               continue;
            }
         }

         // A matching node passes through advance unchanged, while 0 makes advance move on to the
         // next tier.
         node = this.advance(node);
         this.nextNode = node;
         return current;
      }
   }
}
