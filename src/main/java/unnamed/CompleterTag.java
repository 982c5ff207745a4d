/*
 * Describes a completer's state for a release callback, giving the handle's tag, or a failure
 * warning once the completer's reference yields null.
 */
package unnamed;

final class CompleterTag extends ReleaseCallback {
    final FutureCompleter completerRef;

    public CompleterTag(FutureCompleter Completer) {
        this.completerRef = Completer;
    }

    @Override // unnamed.ReleaseCallback
    protected final String describeState() {
        ResolvableFutureHandle resolvableFutureHandle = (ResolvableFutureHandle) this.completerRef.ref.get();
        // A null handle means the reference was cleared, so no tag can be read.
        if (resolvableFutureHandle == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + String.valueOf(resolvableFutureHandle.tag) + "]";
    }
}
