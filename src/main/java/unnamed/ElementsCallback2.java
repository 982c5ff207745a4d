/*
 * Callback interface whose methods each take an int id first and carry start, stop, pause, resume,
 * message, progress and image-ready notifications.
 */
package unnamed;

import android.util.Size;

public interface ElementsCallback2
{
    void onStart(final int id);
    
    void onStop(final int id);
    
    void onPause(final int id);
    
    void onResume(final int id);
    
    void onMessage(final int id, final Item item, final String text);
    
    void onProgress(final int id, final int value);
    
    void onImageReady(final int id, final SectionList sections, final Size size, final String text);
}
