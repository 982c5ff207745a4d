/*
 * Ignores every callback outcome; because Void has no instances, the casts accept only null and
 * throw ClassCastException for anything else.
 */
package unnamed;

public class VoidCallback implements ResultCallback {
    @Override
    public final void onFailure(Object obj, Throwable th) {
        Void voidR = (Void) obj;
    }

    @Override
    public final void onCancelled(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void voidR = (Void) obj;
        Void voidR2 = (Void) obj2;
    }
}
