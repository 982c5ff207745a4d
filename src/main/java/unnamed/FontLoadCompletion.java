/*
 * A no-argument Kotlin function whose caseId selects what it does with target and handle. Cases 0,
 * 1 and 2 treat target as a CommandQueue and call its bridge p to delete an artboard, a state
 * machine or a view model instance by handle, passing a() and the next value of the atomic counter
 * o with each request. Case 3 logs and passes handle to a Function1 target. Every other case
 * compares a RiveFontAssetLoader's generation with handle and returns the outcome as a Boolean.
 */
package unnamed;

import app.rive.v1.RiveLog;
import app.rive.v1.core.CommandQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FontLoadCompletion implements Function0 {
    private final int caseId;
    public final Object target;
    /**
     * Depending on caseId, this is the native handle to delete, the value given to the callback,
     * or the generation number to compare against.
     */
    public final long handle;

    public FontLoadCompletion(Object target, long handle, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    if (caseId != 3) {
                        if (caseId != 4) {
                            Object target = this.target;
                            if (caseId != 5) {
                                RiveFontAssetLoader fontAssetLoader = (RiveFontAssetLoader) target;
                                // Any caseId outside 0 to 5 also needs riveFile set: with
                                // generation 5, handle 5 and no riveFile, the answer is false.
                                if (fontAssetLoader.generation.get() != handle || fontAssetLoader.riveFile == null) {
                                    return Boolean.valueOf(false);
                                }
                                return Boolean.valueOf(true);
                            } else {
                                // Cases 4 and 5 only check that the generation still equals
                                // handle; any mismatch returns false.
                                return ((((RiveFontAssetLoader) target).generation.get() != handle) ?
                                        Boolean.valueOf(false) : Boolean.valueOf(true));
                            }
                        } else {
                            return ((((RiveFontAssetLoader) this.target).generation.get() != handle) ?
                                    Boolean.valueOf(false) : Boolean.valueOf(true));
                        }
                    } else {
                        RiveLog.INSTANCE.getLogger().e();
                        ((Function1) target).invoke(handle);
                        return Unit.INSTANCE;
                    }
                } else {
                    ((CommandQueue) target).p.cppDeleteViewModelInstance(((CommandQueue) target).a(),
                            ((CommandQueue) target).o.getAndIncrement(),
                            handle);
                    return Unit.INSTANCE;
                }
            } else {
                ((CommandQueue) target).p.cppDeleteStateMachine(((CommandQueue) target).a(),
                        ((CommandQueue) target).o.getAndIncrement(),
                        handle);
                return Unit.INSTANCE;
            }
        } else {
            ((CommandQueue) target).p.cppDeleteArtboard(((CommandQueue) target).a(),
                    ((CommandQueue) target).o.getAndIncrement(),
                    handle);
            return Unit.INSTANCE;
        }
    }
}
