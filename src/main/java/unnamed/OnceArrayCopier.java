/*
 * Copies a source byte array into a target array at a fixed offset at most once, no matter how
 * often or from how many threads it is invoked, as long as callers share the same AtomicBoolean.
 */
package unnamed;

import kotlin.Unit;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class OnceArrayCopier implements Function0 {
   public final AtomicBoolean done;
   public final byte[] source;
   public final byte[] target;
   public final int targetBase;
   public final int targetOffset;

   public OnceArrayCopier(AtomicBoolean done, byte[] source, byte[] target, int targetBase, int targetOffset) {
      super();
      this.done = done;
      this.source = source;
      this.target = target;
      this.targetBase = targetBase;
      this.targetOffset = targetOffset;
   }

   @Override
   public final Object invoke() {
      ExtensionRegistryLite registry = ProtoListHelper.extensionRegistry;
      // compareAndSet lets only the first caller through. Example: with targetBase 100,
      // targetOffset 4 and an 8-byte source, target[104..111] is filled once, and later calls
      // return Unit without copying.
      if (this.done.compareAndSet(false, true)) {
         int targetOffset = this.targetOffset;
         int targetBase = this.targetBase;
         byte[] target = this.target;
         byte[] source = this.source;
         System.arraycopy(source, 0, target, targetBase + targetOffset, source.length);
      }

      return Unit.INSTANCE;
   }
}
