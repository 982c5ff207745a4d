package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ImageLoadCallback3 implements Callback9 {
    private final int kind;
    final Object target;
    final Object info;
    final Object source;

    public ImageLoadCallback3(InlineImageLoader loader, ImageSpanBuilder builder, SpanPlacement placement, int kind) {
        this.kind = kind;
        this.target = builder;
        this.info = placement;
        this.source = loader;
    }

    /**
     * In this form source holds the named value and info holds the command, the reverse of the
     * image-loading form.
     */
    public ImageLoadCallback3(UrlCommand command, Object target, NamedValue7 namedValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = namedValue;
        this.info = command;
    }

    @Override
    public final void onSuccess(Object r1, Object r2) {
        switch (this.kind) {
            case 0:
                Uri key = (Uri) r1;
                Bitmap bitmap = (Bitmap) r2;
                InlineImageLoader loader = (InlineImageLoader) this.source;
                // The bitmap is cached by Uri through a weak reference, so it may be collected and
                // loaded again.
                loader.bitmapCache.put(key, new WeakReference(bitmap));
                ImageSpanBuilder builder = (ImageSpanBuilder) this.target;
                SpanPlacement placement = (SpanPlacement) this.info;
                // applyBitmap requires the main thread. Off it, the work is handed to the loader's
                // executor.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    builder.applyBitmap(placement, bitmap);
                    return;
                } else {
                    loader.executor.execute(new BitmapTask(builder, placement, bitmap, 17));
                    return;
                }
            default:
                Void nothing = (Void) r1;
                List<CommandProto> commands = (List<CommandProto>) r2;
                // After routing every returned command, posts a removal event carrying target
                // (empty when null) and the value's name.
                for (CommandProto command : commands) {
                    ((UrlCommand) this.info).commandExecutor.route(command, null);
                }

                NamedValue7 urlInfo = (NamedValue7) this.source;
                Optional<Object> payload = Optional.ofNullable(this.target);
                String name = urlInfo.name;
                UrlCommand urlCommand = (UrlCommand) this.info;
                PlaylistRemovedCommand removedCommand = new PlaylistRemovedCommand(payload, name);
                urlCommand.eventBus.post(removedCommand);
        }
    }

    @Override
    public final void onError(Object r1, Exception errorArg) {
        switch (this.kind) {
            case 0:
                // A failed image load is ignored, so the placeholder text stays without an image.
                Uri uri = (Uri) r1;
                return;
            default:
                Void nothing = (Void) r1;
                UrlCommand command = (UrlCommand) this.info;

                SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();

                // Any other kind shows the error's description in a snackbar.
                String description = command.logger.describe(errorArg);
                ((SnackbarBuilderImpl) builder).setTextValue(description);

                SnackbarModel model = builder.build5();

                command.errorReporter.show(model);
        }
    }
}
