/*
 * Matches thumbnail files to the views waiting for them. onFileReady posts a CacheWriteTask for
 * each waiting non-null view, drops that file's waiters and records the file as ready. shutdown
 * sets released and runs the renderer if one is set. The public methods synchronize on the loader,
 * so the ready set and the waiting lists change together.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** Sets thumbnail images on Views once their thumbnail files are ready. */
public final class ThumbnailLoader2
{
 public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/effects/deprecated/picker/StaticThumbnailProvider");
 public EffectCallback2 renderer = null;
 private final HashSet<File> readyFiles = new HashSet();
 /**
  * Keyed by File, so the path given to onFileReady must build an equal File for the waiting views
  * to be found.
  */
 final HashMap<File, List<View>> pendingViews = new HashMap();
 /**
  * volatile, so threads that do not hold the lock still see the released flag.
  */
 public volatile boolean released = false;
 public final RemoteAssetHost host;
 public ThumbnailLoader2(RemoteAssetHost host)
 {
  this.host = host;
 }

 public final synchronized void dispatchPending(List<PickerKey> keys)
 {
  Iterator<PickerKey> iterator = keys.iterator();
  if (iterator.hasNext())
  {
   PickerKey key = iterator.next();
   throw null;
  }
 }

 public final synchronized void onFileReady(String key)
 {
  File file = new File(key);
  if (this.pendingViews.containsKey(file))
  {
   List<View> views = this.pendingViews.get(file);
   Iterator<View> iterator = views.iterator();
   while (iterator.hasNext())
   {
    View view = iterator.next();
    if (view != null)
    {
     // Posting queues the task on the view's UI thread, where it runs outside this lock.
     view.post(new CacheWriteTask(file, view, 13, null));
    }
   }
   this.pendingViews.remove(file);
  }
  // The file is recorded as ready even when no views were waiting for it.
  this.readyFiles.add(file);
 }

 public final synchronized void shutdown() {
	 released = true;

	 /* Shutdown renderer. */
	 if (renderer != null) {
		 renderer.run();
	 }
 }
}
