/*
 * Single argument-less callback hook for a dialog action.
 */
package unnamed;

public interface DialogActionCallback {
   void onAction();
}
