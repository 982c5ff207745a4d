/*
 * Turns image load results into UI work. Success posts a task carrying the image view, drawable
 * and context, and an error posts a DelayedLayoutTask; both go to the owner's uiExecutor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public final class ImageLoadCallback2 implements Callback9 {
    public final ImageLoader3 owner;
    final  ImageView imageView;
    final Context context;

    public ImageLoadCallback2(ImageLoader3 owner, ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object source, Object result) {
        // source must be a Uri and result a Drawable, or these casts throw ClassCastException.
        Uri uri = (Uri) source;
        Drawable drawable = (Drawable) result;
        Runnable runnable = new MultiTaskRunnable5(this,
                this.imageView, drawable, this.context, 19);
        this.owner.uiExecutor.post(runnable);
    }

    @Override
    public final void onError(Object source, Exception exception) {
        Uri uri = (Uri) source;
        Runnable runnable = new DelayedLayoutTask(this, 3);
        this.owner.uiExecutor.post(runnable);
    }
}
