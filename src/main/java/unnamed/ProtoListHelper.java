/*
 * Holds a shared protobuf extension registry and helpers that turn buffers and items into
 * immutable lists. A flag read from FlagBufferStore chooses whether items are joined with
 * concatenateBuffers or copied as they are.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ProtoListHelper {
   public static final ExtensionRegistryLite extensionRegistry;
   private final FlagBufferStore flags;

   static {
      ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
      registry.getClass();
      extensionRegistry = registry;
   }

   public ProtoListHelper(FlagBufferStore flags) {
      super();
      flags.getClass();
      this.flags = flags;
   }

   /**
    * The duplicate shares content with buffer but has its own position and limit, so buffer itself
    * is left untouched. Example: position 10 and length 5 add a slice over bytes 10 to 14, then
    * move position to 15 and add 5 to total.
    */
   public static final void appendBufferSlice(ByteBuffer buffer, IntHolder position, ArrayList slices, LongHolder total, int length) {
      ByteBuffer slice = buffer.duplicate();
      slice.getClass();
      ((Buffer)slice).position(position.value);
      ((Buffer)slice).limit(position.value + length);
      slices.add(slice);
      position.value += length;
      total.value += (long)length;
   }

   public final ProtoImmutableList toImmutableList(Iterable items) {
      ProtoImmutableList result;
      // The flag is read again on each call, so a change in the store affects the next conversion.
      if (this.isFeatureEnabled()) {
         result = AccessibilityHelper.concatenateBuffers(items);
      } else {
         result = ProtoImmutableList.copyOf(items);
      }

      return result;
   }

   public final boolean isFeatureEnabled() {
      int baseValue = FeatureFlags6.baseValue;
      return this.flags.getBoolean(1073815716);
   }
}
