/*
 * Holds the bound input view and passes each new instance to InjectionHelper.register during
 * construction.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;

public class MediaGenInputViewBase {

    public MediaGenInputView view;

    public MediaGenInputViewBase() {
        InjectionHelper.register(this);
    }
}
