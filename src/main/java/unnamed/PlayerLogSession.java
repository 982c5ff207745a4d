/*
 * Contract for a session driven by start, resume, pause and stop callbacks that takes settings and
 * handles request builders.
 */
package unnamed;

import android.content.Context;
import com.google.protobuf.GeneratedMessageLite;

public interface PlayerLogSession {

   void onStart();

   void onResume();

   void onPause();

   void onStop();

   void setSettings(ContainerSettings settings);

   boolean isReady();

   boolean handleRequest(Context context, GeneratedMessageLite.Builder requestBuilder);

}
