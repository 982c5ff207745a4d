/*
 * Callbacks for surface availability, status changes, start, stop and release, plus a hook for
 * supplying vertex and fragment shader source.
 */
package unnamed;

import android.view.Surface;

public interface MediaEventListener {

  void onSurfaceAvailable(Surface surface, int width, int height);
  void onStatusChanged(boolean status, String message);
  void onStart();
  void onStop();
  void onRelease();

  void setShaders(String vert, String frag);
}
