// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

/**
 * The calls into the native command server. The stand-in hands out made-up handles, runs server
 * tasks at once, draws nothing and sends no replies.
 */
public class CommandQueueJNIBridge {
    private final AtomicLong nextHandle = new AtomicLong(1);

    public long cppConstructor(long renderContext) {
        return nextHandle.getAndIncrement();
    }

    public void cppDelete(long queue) {
    }

    /** The descriptor the server signals replies on; -1: none, the caller polls. */
    public int cppWakeFd(long queue) {
        return -1;
    }

    public void cppRunOnCommandServer(long queue, Function0 task) {
        task.invoke();
    }

    public long cppCreateDefaultArtboard(long queue, long requestId, long file) {
        return nextHandle.getAndIncrement();
    }

    public long cppDefaultVMCreateDefaultVMI(long queue, long requestId, long file, long artboard) {
        return nextHandle.getAndIncrement();
    }

    public long cppReferenceNestedVMI(long queue, long requestId, long instance, String path) {
        return nextHandle.getAndIncrement();
    }

    public long cppReferenceListItemVMI(long queue, long requestId, long instance, String path, int index) {
        return nextHandle.getAndIncrement();
    }

    public void cppDeleteArtboard(long queue, long requestId, long artboard) {
    }

    public void cppDeleteStateMachine(long queue, long requestId, long stateMachine) {
    }

    public long cppLoadFile(long queue, long requestId, byte[] bytes) {
        return nextHandle.getAndIncrement();
    }

    public void cppDeleteFile(long queue, long requestId, long file) {
    }

    public long cppCreateDefaultStateMachine(long queue, long requestId, long artboard) {
        return nextHandle.getAndIncrement();
    }

    public long cppCreateStateMachineByName(long queue, long requestId, long artboard, String name) {
        return nextHandle.getAndIncrement();
    }

    public void cppDeleteViewModelInstance(long queue, long requestId, long instance) {
    }

    public void cppGetArtboardNames(long queue, long requestId, long file) {
    }

    public void cppGetStateMachineNames(long queue, long requestId, long artboard) {
    }

    public void cppGetViewModelNames(long queue, long requestId, long file) {
    }

    public void cppGetViewModelInstanceViewModelName(long queue, long requestId, long instance) {
    }

    public void cppGetEnums(long queue, long requestId, long file) {
    }

    public void cppGetFileAssets(long queue, long requestId, long file) {
    }

    public void cppGetBooleanProperty(long queue, long requestId, long instance, String path) {
    }

    public void cppGetColorProperty(long queue, long requestId, long instance, String path) {
    }

    public void cppGetNumberProperty(long queue, long requestId, long instance, String path) {
    }

    public void cppGetStringProperty(long queue, long requestId, long instance, String path) {
    }

    public void cppGetListSize(long queue, long requestId, long instance, String path) {
    }

    public void cppGetViewModelProperties(long queue, long requestId, long file, String viewModel) {
    }

    public void cppSetBooleanProperty(long queue, long instance, String path, boolean value) {
    }

    public void cppSetColorProperty(long queue, long instance, String path, int value) {
    }

    public void cppSetNumberProperty(long queue, long instance, String path, float value) {
    }

    public void cppSetStringProperty(long queue, long instance, String path, String value) {
    }

    public void cppSetImageProperty(long queue, long instance, String path, long image) {
    }

    public void cppRemoveFromListAtIndex(long queue, long instance, String path, int index) {
    }

    public void cppUnsubscribeFromProperty(long queue, long instance, String path, int type) {
    }

    public void cppBind(long queue, long requestId, long stateMachine) {
    }

    public void cppSetMainViewModelInstance(long queue, long requestId, long stateMachine, long instance) {
    }

    public void cppSetGlobalViewModelInstance(long queue, long requestId, long stateMachine, String name, long instance) {
    }

    public void cppClearGlobalViewModelInstance(long queue, long requestId, long stateMachine, String name) {
    }

    public void cppRegisterImage(long queue, String name, long image) {
    }

    public void cppUnregisterImage(long queue, String name) {
    }

    public void cppRegisterFont(long queue, String name, long font) {
    }

    public void cppUnregisterFont(long queue, String name) {
    }

    public void cppAdvanceStateMachine(long queue, long requestId, long stateMachine, long nanos) {
    }

    public void cppDraw(long queue, long renderContext, long renderTarget, long surface, long artboard, long stateMachine,
            int width, int height, byte fit, byte alignment, float scale, int clearColor) {
    }

    public void cppCancelDraw(long queue, long surface) {
    }

    public void cppPointerDown(long queue, long stateMachine, byte fit, byte alignment, float scale, float width, float height,
            int pointerId, float x, float y) {
    }

    public void cppPointerMove(long queue, long stateMachine, byte fit, byte alignment, float scale, float width, float height,
            int pointerId, float x, float y) {
    }

    public void cppPointerUp(long queue, long stateMachine, byte fit, byte alignment, float scale, float width, float height,
            int pointerId, float x, float y) {
    }

    public void cppPointerExit(long queue, long stateMachine, byte fit, byte alignment, float scale, float width, float height,
            int pointerId, float x, float y) {
    }

    public void cppEnableSemantics(long queue, long stateMachine) {
    }

    public void cppClearSemanticFocus(long queue, long stateMachine) {
    }

    public void cppFireSemanticAction(long queue, long stateMachine, int node, int action) {
    }

    public void cppDrainSemanticsDiff(long queue, long stateMachine, byte fit, byte alignment, float scale, float offsetX,
            float offsetY) {
    }
}
