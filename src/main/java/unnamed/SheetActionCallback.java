/*
 * Receives start, stop and reset notifications through three no-argument methods.
 */
package unnamed;

public interface SheetActionCallback {

  void onStart();

  void onStop();

  void onReset();
}
