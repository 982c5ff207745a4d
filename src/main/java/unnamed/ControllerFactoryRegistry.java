/*
 * Builds a map from spec id to reference controller factory while the object is constructed, then
 * uses it in createTree to wrap an element in a reference component whose controller is created
 * lazily. The constructor walks the factory set and records each id in an open-addressed hash set
 * whose metadata bytes it probes and updates inline. It stores the factory in a SparseArray, and
 * an id found already present is treated as a duplicate: it is removed from the SparseArray and
 * logged as a configuration error. createTree reads the spec id from the element's
 * ElementsSizeNode extension, looks the factory up, and returns null when any step finds nothing.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableSet;

import kotlin.collections.ArraysKt;
import android.util.SparseArray;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;

import java.util.Optional;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.facebook.litho.Component;

/** A registry that maps reference controller factories to unified controller reference specs. */
public final class ControllerFactoryRegistry implements ElementTreeFactory {

  /**
   * Null unless configProvider reported enabled at construction; it is assigned as the cache of
   * each reference that createTree builds.
   */
  private final ElementConverter2 sharedController;
  /**
   * Maps spec id to its factory. It is filled only in the constructor and read in createTree, so
   * an id removed as a duplicate yields no component.
   */
  private final SparseArray controllerFactories = new SparseArray<>();

  public ControllerFactoryRegistry(
      Optional<ElementConverter2> sharedController,
      Set<? extends AdFeatureFlags> controllerFactories,
      ElementsLogger logger,
      FeatureFlags configProvider) {
    // Hash set of the spec ids seen so far; adding an id that is already there leaves its size
    // unchanged, which marks a duplicate factory.
    afz seenIds = new afz(6);
    // The cast assumes an ImmutableSet was passed in; any other Set implementation fails here with
    // ClassCastException.
    Iterator iterator = ((ImmutableSet) controllerFactories).iterator();
    nextFactory:
    while (iterator.hasNext()) {
      AdFeatureFlags controllerFactory = (AdFeatureFlags) iterator.next();
      // The key is the same REFERENCE id for every factory, so the first factory inserts it and
      // each later one finds it present; only a set with exactly one factory leaves an entry in
      // controllerFactories.
      int key = ControllerSpecs.REFERENCE.id;
      // Snapshot of seenIds.d. An insertion increments it, so comparing it again at sizeAfter
      // tells a new id from one already stored.
      int sizeBefore = seenIds.d;
      int mask = seenIds.c;
      // Mixes the key's bits; the upper 25 bits (hashHigh) choose the starting group and the low 7
      // bits (hashLow) are the tag kept in the slot's metadata byte.
      int scrambled = (key >>> 16 ^ key) * -862048943;
      int hash = scrambled ^ scrambled >>> 16;
      int hashHigh = hash >>> 7;
      int groupStart = hashHigh & mask;
      // First empty or deleted slot met along the probe sequence; it stays -1 until one is seen
      // and becomes the insertion point if the key turns out to be absent.
      int freeSlot = -1;
      // Grows by 8 per group visited, so successive groups start 8, 24, 48 … slots past the home
      // group, each position wrapped with & seenIds.c.
      int probeStep = 0;
      while (true) {
        int hashLow = hash & 0x7f;
        long[] metadata = seenIds.a;
        int wordIndex = groupStart >>> 3;
        long firstWord = metadata[wordIndex];
        int bitShift = (groupStart & 7) << 3;
        // Shifted by 1 here and by ~bitShift (63 - bitShift) below, 64 - bitShift in total; Java
        // masks shift counts to six bits, so one shift by 64 would leave the word unchanged.
        // Example: bitShift 0 pushes secondWord out entirely; bitShift 24 brings its low 3 bytes
        // in above firstWord's top 5.
        long secondWord = metadata[wordIndex + 1] << 1;
        long hashLowBits = hashLow;
        // group holds the metadata bytes of slots groupStart to groupStart + 7, lowest byte first,
        // read across a word boundary when groupStart is not a multiple of 8.
        long group = firstWord >>> bitShift | secondWord << ~bitShift;
        long broadcastHash = 72340172838076673L * hashLowBits;
        long difference = group ^ broadcastHash;
        // Sets the top bit of each byte that may equal hashLow; the test can also flag a byte that
        // does not match, which is why each candidate is checked against the stored element below.
        long matches = difference + -72340172838076673L & ~difference & 0x8080808080808080L;
        while (true) {
          int slot;
          insert:
          {
            if (matches == 0L) {
              long notGroup = ~group;
              // Flags bytes with the top bit set and the lowest bit clear, that is 128 (empty) and
              // 254 (deleted); stored tags are below 128 and are never flagged.
              long emptySlots = group & notGroup << 7 & 0x8080808080808080L;
              // A group with no empty or deleted byte is full, so the key could still lie further
              // along the probe sequence.
              if (emptySlots == 0L) {
                probeStep += 8;
                groupStart = groupStart + probeStep & mask;
                break;
              }
              if (freeSlot == -1) {
                // Byte index of the lowest flagged byte is trailing zeros divided by 8. Example:
                // lowest set bit 23 gives byte 2, so freeSlot is groupStart + 2, masked.
                freeSlot = (Long.numberOfTrailingZeros(emptySlots) >>> 3) + groupStart & mask;
              }
              // This test flags only 128 bytes. A group holding deleted slots but no empty one
              // does not end the search, because the key may have been placed past it before those
              // slots were deleted.
              if ((group & notGroup << 6 & 0x8080808080808080L) == 0L) {
                probeStep += 8;
                groupStart = groupStart + probeStep & mask;
                break;
              }
              int growthLimit = seenIds.e;
              long[] currentMetadata = seenIds.a;
              long freeWord = currentMetadata[freeSlot >> 3];
              int freeShift = (freeSlot & 7) << 3;
              int reusesDeleted;
              // A 254 byte marks a deleted slot, and reusing one does not use up growth room.
              if ((freeWord >> freeShift & 0xffL) == 254L) {
                reusesDeleted = 1;
              } else {
                reusesDeleted = 0;
              }
              // With seenIds.e at zero an empty slot cannot be filled; only a deleted slot can be
              // reused without first compacting or growing.
              if (growthLimit == 0) {
                if (reusesDeleted == 0) {
                  int capacity = seenIds.c;
                  int currentSize;
                  // Compacts in place when capacity exceeds 8 and size is at most 25/32 of it,
                  // otherwise grows. Example: capacity 15 and size 11 give 352 <= 375 and compact;
                  // size 12 gives 384 > 375 and grows.
                  if (capacity > 8 && (long) (currentSize = seenIds.d) << 5 <= capacity * 25L) {
                    // With no live entries nothing needs moving: every metadata word gets one fill
                    // value and only the byte at index capacity is set to 255 before seenIds.a()
                    // is called.
                    if (currentSize == 0) {
                      int length = currentMetadata.length;
                      Arrays.fill(currentMetadata, 0, length, -9187201950435737472L);
                      long[] clearedMetadata = seenIds.a;
                      int clearedCapacity = seenIds.c;
                      int sentinelIndex = clearedCapacity >>> 3;
                      long sentinelWord = clearedMetadata[sentinelIndex];
                      long sentinelMask = 255L << ((clearedCapacity & 7) << 3);
                      clearedMetadata[sentinelIndex] = sentinelWord & ~sentinelMask | sentinelMask;
                      seenIds.a();
                    } else {
                      // Rehash in place to drop deleted entries.
                      int[] elements = seenIds.b;
                      int groupLimit = capacity + 7;
                      for (int groupIndex = 0; groupIndex < groupLimit >> 3; groupIndex++) {
                        long fullBits = currentMetadata[groupIndex] & 0x8080808080808080L;
                        // Turns each full byte into 254 and each empty or deleted byte into 128,
                        // so 254 now means a live entry not yet re-placed. Example: full byte 0x35
                        // gives 0xFF & 0xFE = 254; empty 128 gives 0x7F + 0x01 = 128, with no
                        // carry into the next byte.
                        currentMetadata[groupIndex] = ~fullBits + (fullBits >>> 7) & 0xfefefefefefefefeL;
                      }
                      int lastIndex = ArraysKt.getLastIndex(currentMetadata);
                      int beforeLast = lastIndex - 1;
                      // Sets the top byte of the second-to-last word to 255 and copies word 0 into
                      // the last word, so a group read that crosses into the last word sees the
                      // same bytes as word 0.
                      currentMetadata[beforeLast] =
                          currentMetadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                      currentMetadata[lastIndex] = currentMetadata[0];
                      // Counts entries still marked 254; the scan stops once it reaches zero
                      // instead of walking the rest of the table.
                      int remaining = seenIds.d;
                      int index = 0;
                      rehash:
                      while (index != capacity) {
                        long entryWord = currentMetadata[index >> 3];
                        int entryShift = (index & 7) << 3;
                        long control = entryWord >> entryShift & 0xffL;
                        if (control != 128L && control == 254L) {
                          remaining--;
                          int element = elements[index];
                          int elementScrambled = (element ^ element >>> 16) * -862048943;
                          int elementHash = elementScrambled ^ elementScrambled >>> 16;
                          int elementHashLow = elementHash & 0x7f;
                          int homeStart = elementHash >>> 7 & capacity;
                          int probe = homeStart;
                          int step = 0;
                          while (true) {
                            int probeWordIndex = probe >>> 3;
                            int probeShift = (probe & 7) << 3;
                            long probeGroup =
                                currentMetadata[probeWordIndex] >>> probeShift
                                    | currentMetadata[probeWordIndex + 1] << 1 << ~probeShift;
                            long probeEmpty = probeGroup & ~probeGroup << 7 & 0x8080808080808080L;
                            if (probeEmpty != 0L) {
                              long elementHashLowBits = elementHashLow;
                              int target =
                                  probe + (Long.numberOfTrailingZeros(probeEmpty) >>> 3) & capacity;
                              // If the free target and the current index fall in the same 8-slot
                              // group counted from home, probing finds the element in either
                              // place, so it stays and only its tag is written. Example: capacity
                              // 15, home 3, index 5, target 3 both give 0 after >> 3.
                              if ((target - homeStart & capacity) >> 3
                                  == (index - homeStart & capacity) >> 3) {
                                int indexWordIndex = index >>> 3;
                                currentMetadata[indexWordIndex] =
                                    currentMetadata[indexWordIndex] & ~(255L << entryShift)
                                        | elementHashLowBits << entryShift;
                                // Each metadata change is followed by copying word 0 into the last
                                // word again.
                                currentMetadata[ArraysKt.getLastIndex(currentMetadata)] = currentMetadata[0];
                                if (remaining != 0) {
                                  index++;
                                  break;
                                }
                                break rehash;
                              }
                              long targetWord = currentMetadata[target >> 3];
                              int targetShift = (target & 7) << 3;
                              long targetBits = elementHashLowBits << targetShift;
                              int targetWordIndex = target >>> 3;
                              long targetClearMask = ~(255L << targetShift);
                              // Target is empty: the element moves there and its old slot is
                              // marked 128.
                              if ((targetWord >> targetShift & 0xffL) == 128L) {
                                int sourceWordIndex = index >>> 3;
                                currentMetadata[targetWordIndex] =
                                    currentMetadata[targetWordIndex] & targetClearMask | targetBits;
                                currentMetadata[sourceWordIndex] =
                                    currentMetadata[sourceWordIndex] & ~(255L << entryShift)
                                        | 128L << entryShift;
                                elements[target] = elements[index];
                                elements[index] = 0;
                              } else {
                                // Target holds another pending 254 entry: the two swap, and
                                // index-- makes the following index++ revisit this position for
                                // the swapped-in element.
                                currentMetadata[targetWordIndex] =
                                    currentMetadata[targetWordIndex] & targetClearMask | targetBits;
                                int displaced = elements[target];
                                elements[target] = elements[index];
                                elements[index] = displaced;
                                index--;
                              }
                              currentMetadata[ArraysKt.getLastIndex(currentMetadata)] = currentMetadata[0];
                              if (remaining != 0) {
                                index++;
                                break;
                              }
                              break rehash;
                            }
                            step += 8;
                            probe = probe + step & capacity;
                          }
                        } else {
                          index++;
                        }
                      }
                      seenIds.a();
                    }
                  } else {
                    // Grow the table and move every entry over.
                    long[] emptyGroup = agq.a;
                    long[] oldMetadata = seenIds.a;
                    int[] oldElements = seenIds.b;
                    // After this call, a, b and c are read back as the destination metadata,
                    // elements and mask, while the old arrays stay in locals for copying.
                    seenIds.b(agq.b(capacity));
                    long[] newMetadata = seenIds.a;
                    int[] newElements = seenIds.b;
                    int newMask = seenIds.c;
                    // Stops before the last metadata word, which this code keeps as a copy of word
                    // 0.
                    int lastGroup = oldMetadata.length - 2;
                    for (int oldGroup = 0; oldGroup <= lastGroup; oldGroup++) {
                      // Full slots have a clear top bit, so inverting and masking flags exactly
                      // those bytes.
                      long fullSlots = ~oldMetadata[oldGroup] & 0x8080808080808080L;
                      while (fullSlots != 0L) {
                        int moved =
                            oldElements[(oldGroup << 3) + (Long.numberOfTrailingZeros(fullSlots) >>> 3)];
                        int movedScrambled = (moved ^ moved >>> 16) * -862048943;
                        int movedHash = movedScrambled ^ movedScrambled >>> 16;
                        int movedProbe = movedHash >>> 7 & newMask;
                        int movedStep = 0;
                        while (true) {
                          int movedWordIndex = movedProbe >>> 3;
                          int movedShift = (movedProbe & 7) << 3;
                          long movedGroup =
                              newMetadata[movedWordIndex] >>> movedShift
                                  | newMetadata[movedWordIndex + 1] << 1 << ~movedShift;
                          long movedEmpty = movedGroup & ~movedGroup << 7 & 0x8080808080808080L;
                          // Entries come from a table without duplicates, so each one goes into
                          // the first empty slot on its probe path with no comparison.
                          if (movedEmpty != 0L) {
                            int movedSlot =
                                movedProbe + (Long.numberOfTrailingZeros(movedEmpty) >>> 3) & newMask;
                            int movedSlotIndex = movedSlot >>> 3;
                            long movedWord = newMetadata[movedSlotIndex];
                            int movedSlotShift = (movedSlot & 7) << 3;
                            // The word is written at the slot's own index and at (slot - 7 & mask)
                            // + 7 >> 3, which for slots 0 to 6 is the trailing copy of word 0.
                            // Example: mask 15, slot 2 gives (11 + 7) >> 3 = 2; slot 10 gives (3 +
                            // 7) >> 3 = 1, its own word.
                            newMetadata[(movedSlot - 7 & newMask) + 7 >> 3] =
                                newMetadata[movedSlotIndex] =
                                    movedWord & ~(255L << movedSlotShift)
                                        | (long) (movedHash & 0x7f) << movedSlotShift;
                            newElements[movedSlot] = moved;
                            // Clears the lowest set bit, moving on to the next full slot of this
                            // old group.
                            fullSlots &= fullSlots + -1L;
                            break;
                          }
                          movedStep += 8;
                          movedProbe = movedProbe + movedStep & newMask;
                        }
                      }
                    }
                  }
                  long[] resizedMetadata = seenIds.a;
                  int resizedMask = seenIds.c;
                  // The key is known to be absent, so after compaction or growth it takes the
                  // first empty or deleted slot from its new home group.
                  int resizedProbe = hashHigh & resizedMask;
                  int resizedStep = 0;
                  while (true) {
                    int resizedWordIndex = resizedProbe >>> 3;
                    int resizedShift = (resizedProbe & 7) << 3;
                    long resizedGroup =
                        resizedMetadata[resizedWordIndex] >>> resizedShift
                            | resizedMetadata[resizedWordIndex + 1] << 1 << ~resizedShift;
                    long resizedEmpty = resizedGroup & ~resizedGroup << 7 & 0x8080808080808080L;
                    if (resizedEmpty != 0L) {
                      slot = resizedProbe + (Long.numberOfTrailingZeros(resizedEmpty) >>> 3) & resizedMask;
                      long slotWord = resizedMetadata[slot >> 3];
                      int slotShift = (slot & 7) << 3;
                      // Filling a deleted slot leaves seenIds.e unchanged; filling an empty one
                      // lowers it by one.
                      int wasEmpty = (slotWord >> slotShift & 0xffL) == 254L ? 0 : 1;
                      int slotWordIndex = slot >>> 3;
                      resizedMetadata[(slot - 7 & resizedMask) + 7 >> 3] =
                          resizedMetadata[slotWordIndex] =
                              resizedMetadata[slotWordIndex] & ~(255L << slotShift)
                                  | hashLowBits << slotShift;
                      seenIds.d++;
                      seenIds.e -= wasEmpty;
                      break insert;
                    }
                    resizedStep += 8;
                    resizedProbe = resizedProbe + resizedStep & resizedMask;
                  }
                }
                // Reached only with no growth room and a deleted free slot, because the branch
                // above always leaves through break insert; seenIds.e stays zero.
                reusesDeleted = 1;
                growthLimit = 0;
              }
              int capacityNow = seenIds.c;
              int freeWordIndex = freeSlot >>> 3;
              currentMetadata[(freeSlot - 7 & capacityNow) + 7 >> 3] =
                  currentMetadata[freeWordIndex] =
                      currentMetadata[freeWordIndex] & ~(255L << freeShift)
                          | (broadcastHash & 0x7fL) << freeShift;
              seenIds.d++;
              // Example: seenIds.e of 3 with an empty free slot becomes 3 - 1 = 2; with a deleted
              // free slot it stays 3 - 0 = 3.
              seenIds.e = growthLimit - (reusesDeleted ^ 1);
              slot = freeSlot;
            } else {
              // A tag match is not proof, so the stored element is compared; on a mismatch the
              // lowest flag is cleared and the next candidate tried.
              slot = groupStart + (Long.numberOfTrailingZeros(matches) >>> 3) & mask;
              if (seenIds.b[slot] != key) {
                matches &= matches + -1L;
                continue;
              }
            }
          }
          // Reached both after a new insertion and when the key was found, where it rewrites the
          // same value.
          seenIds.b[slot] = key;
          int sizeAfter = seenIds.d;
          // A changed size means a new id; an unchanged size means the id was already seen, and
          // the id is then dropped from the map rather than keeping either factory.
          if (sizeAfter != sizeBefore) {
            this.controllerFactories.put(key, controllerFactory);
          } else {
            this.controllerFactories.remove(key);

            // Log this as a configuration error.
            GeneratedMessageLite.Builder builder = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            LogType logType = LogType.LOG_TYPE_CONFIGURATION_ERROR;
            // copyOnWrite gives the builder its own message instance, so the fields set directly
            // on it below do not touch DEFAULT_INSTANCE.
            BuilderAccess.copyOnWrite(builder);
            ConfigMessage14 message = (ConfigMessage14) BuilderAccess.instance(builder);
            message.logType = logType.number;
            message.b |= 2;
            builder.cP(key);
            logger.logError(
                (ConfigMessage14) builder.build(),
                "Multiple reference controller factories found and removed for extension.");
          }
          continue nextFactory;
        }
      }
    }
    // When isEnabled() is false the Optional is ignored and sharedController stays null even if a
    // value is present.
    this.sharedController =
        ((FeatureFlags) configProvider).isEnabled() ? sharedController.orElse(null) : null;
    sharedController.isPresent();
    sharedController.orElse(null);
  }

  @Override
  public boolean isPlaceholder() {
    return true;
  }

  @Override
  public MessageFactory4 getRootSpec() {
    // The extension key that createTree looks for on the element.
    return ElementsSizeNode.extensionKey;
  }

  @Override
  public Component createTree(
      ComponentContext renderContext,
      CommandListener2 context,
      ReferenceState2 referenceState,
      List<MessageFactory4> extensionSpecs,
      ElementsWrapperFactory elementsFactory,
      boolean shouldWrapWithViewNode) {
    AdFeatureFlags factory = null;
    CommandListener2 context2 = context;
    // Each failing guard (no element, no ElementsSizeNode extension, no spec id, no registered
    // factory) falls through to return null.
    if (referenceState.hasElement()) {
      UpbMessageWrapper container = referenceState.getElement();
      if (container.hasExtension(ElementsSizeNode.extensionKey)) {
        ElementsSizeNode size =
            (ElementsSizeNode) referenceState.getElement().getExtension(ElementsSizeNode.extensionKey);
        if (referenceState.hasPresenter()) {
          referenceState.getPresenter();
        } else {
          UpbMessageWrapper defaultPresenter = UpbMessageDefaults.EMPTY;
        }
        referenceState.getType();
        // -1 stands for a missing spec id and skips the lookup; a present id with no registered
        // factory gets null from the SparseArray.
        int unifiedSpecId = (!size.hasSpecId()) ? -1 : ExtensionReader.readSpecId(size.getSpecId());
        if (unifiedSpecId != -1) {
          factory = (AdFeatureFlags) this.controllerFactories.get(unifiedSpecId);
          if (factory != null) {
            if (size.hasContainerInfo()) {
              UpbMessageWrapper containerInfo = size.getContainerInfo();
              // Only EmptyMessage43 container info replaces the context, with a copy of the
              // original that carries a subscription input built from the wrapped UpbMessage.
              if (containerInfo instanceof EmptyMessage43) {
                ConversionContextBuilder requestBuilder = new ConversionContextBuilder(context);
                UpbMessage message = containerInfo.message;
                requestBuilder.subscriptionInput =
                        new ContextSubscriptionInput(message.a, message.c.a, null);
                context2 = requestBuilder.build();
              }
            }
            Reference4 reference = new Reference4();
            ReferenceBuilder referenceBuilder = new ReferenceBuilder(renderContext, reference);
            Reference4 reference2 = referenceBuilder.reference;
            reference2.sourceSupplier = context2;
            referenceBuilder.changedFields.set(1);
            reference2.cache = sharedController;
            // Case 0 of ElementSupplier: factory.createController(context2, size) runs only when
            // get() is called.
            reference2.controllerSupplier = new ElementSupplier(factory, context2, size, 0);
            referenceBuilder.changedFields.set(0);
            return referenceBuilder.build();
          }
        }
      }
    }
    return null;
  }
}
