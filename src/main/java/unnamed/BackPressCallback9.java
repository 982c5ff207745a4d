/*
 * Back-press callback, created enabled through super(true), that hands each back press it receives
 * to the image editor controller's initCurrentEditor.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback9 extends OnBackPressedCallback {
    final ImageEditorController2 imageEditor;

    public BackPressCallback9(ImageEditorController2 imageEditorController2) {
        super(true);
        this.imageEditor = imageEditorController2;
    }

    @Override
    public final void handleOnBackPressed() {
        this.imageEditor.initCurrentEditor();
    }
}
