package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.lang.reflect.Modifier;

/**
 * A Handler that keeps only a WeakReference to its target. Once the target is gone,
 * all pending messages and callbacks are removed.
 */
public final class WeakReferenceHandler extends Handler {

  private final WeakReference target;

  public WeakReferenceHandler(Looper looper, Object target) {
    super(looper);
    this.target = new WeakReference<>(target);

    // Anonymous, inner, or local classes implicitly retain a reference to their enclosing
    // class, making it easier to leak activities, so a warning is logged for them.
    Class<?> thisClass = this.getClass();
    if ((thisClass.isAnonymousClass() || thisClass.isMemberClass() || thisClass.isLocalClass())
        && (thisClass.getModifiers() & Modifier.STATIC) == 0) {
      String name = String.valueOf(thisClass.getCanonicalName());
      FinskyLog.log(FinskyLog.defaultLogger, 5,
          "The following WeakReferenceHandler class should be static or leaks might occur: ".concat(name),
          null);
    }
  }

  @Override
  public void handleMessage(Message message) {
    // Only a weak reference is held, so the target may already have been collected by the time a
    // message arrives.
    Object obj = target.get();
    if (obj != null) {
      TooltipController controller = (TooltipController) obj;
      // Only what == 1 is handled, and message.obj must then be the TooltipPopup to dismiss; other
      // codes are ignored.
      if (message.what == 1) {
        controller.dismissPopup((TooltipPopup) message.obj, 2);
      }
    } else {
      // A null token matches everything, so the whole queue is cleared once the target has been
      // collected.
      removeCallbacksAndMessages(null);
    }
  }
}
