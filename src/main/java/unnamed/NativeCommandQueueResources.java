/*
 * Bundles a render context, its JNI bridge and the native pointer that bridge.cppConstructor
 * returns for the context's handle. equals, hashCode and toString all work over those three
 * fields. Building an instance creates the native object. If that fails with
 * RiveInitializationException, the given render context is closed before the error reaches the
 * caller.
 */
package unnamed;

import app.rive.v1.RiveInitializationException;
import app.rive.v1.RiveShutdownException;
import app.rive.v1.core.CommandQueueJNIBridge;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeCommandQueueResources {
    public final RenderContextBase renderContext;

    public final CommandQueueJNIBridge bridge;
    public final long nativePointer;

    public NativeCommandQueueResources(final RenderContextBase renderContext, final CommandQueueJNIBridge bridge) {
        try {
            final long c;
            try {
                // lets the checked RiveInitializationException be caught here
                if (false) {
                    throw (RiveInitializationException) null;
                }
                c = bridge.cppConstructor(renderContext.getHandle());
            } catch (final RiveInitializationException ex) {
                try {
                    // lets the checked RiveShutdownException be caught here
                    if (false) {
                        throw (RiveShutdownException) null;
                    }
                    // Closing here keeps the render context from outliving a failed construction;
                    // a close failure is attached to the original error as suppressed rather than
                    // replacing it.
                    renderContext.close();
                } catch (final RiveShutdownException closeError) {
                    ExceptionsKt.addSuppressed(ex, closeError);
                }
                throw ex;
            }

            this.renderContext = renderContext;
            this.bridge = bridge;
            this.nativePointer = c;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw only tells the compiler this path ends; the
            // caller sees the original Throwable, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o
                || (o instanceof NativeCommandQueueResources
                && Intrinsics.areEqual(this.renderContext, ((NativeCommandQueueResources) o).renderContext)
                && Intrinsics.areEqual(this.bridge, ((NativeCommandQueueResources) o).bridge)
                && this.nativePointer == ((NativeCommandQueueResources) o).nativePointer);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier combination: with field hashes 1 and 2 and hashLong giving 3, the
        // result is 31*(31*1+2)+3 = 1026.
        return (31 * (31 * this.renderContext.hashCode() + this.bridge.hashCode()) + SharedHelpers.hashLong(this.nativePointer));
    }

    @Override
    public final String toString() {
        return "NativeCommandQueueResources(renderContext=" + this.renderContext + ", bridge=" + this.bridge + ", nativePointer=" + this.nativePointer + ")";
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
