/*
 * Acts as the subscribe body of an RxJava Single in one of two modes, chosen by the type code.
 * With a nonzero code it copies the content behind a Uri into a new file in the app cache
 * directory and emits that file's Uri. It deletes the file when the copy fails or when the
 * subscriber disposes first. With code 0 it passes the owner, target and emitter to a wrapped task
 * and runs that task on the owning resolver's executor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentUriCopier implements SingleOnSubscribe {
    private final int type;
    public final Object owner;
    public final Object target;

    public ContentUriCopier(Object owner, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override // unnamed.avrg
    public final void subscribe(SingleEmitter emitter) {
        if (this.type != 0) {
            Context context = (Context) this.owner;
            Object uri = this.target;
            try (InputStream inputStream = ContentStreams.openInputStream(context, (Uri) uri)) {
                // A null stream is reported as an IOException, but only while the subscriber is
                // still listening.
                if (inputStream == null) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new IOException(SharedHelpers.withPrefix(uri,
                                "Failed to open input stream for content URI: ")));
                    }
                    return;
                }
                File tempFile = File.createTempFile("rich_content_", null, context.getCacheDir());
                try {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = inputStream.read(buffer);
                            // At end of stream a disposed subscriber gets nothing, and the
                            // finished file is removed instead.
                            if (read == -1) {
                                if (!emitter.isDisposed()) {
                                    emitter.onSuccess(Uri.fromFile(tempFile));
                                    break;
                                }
                                tempFile.delete();
                                break;
                            }
                            // This check runs before each write, so a disposal partway through the
                            // copy stops the loop and discards the partial file.
                            if (emitter.isDisposed()) {
                                tempFile.delete();
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                } catch (SecurityException | IOException e) {
                    tempFile.delete();
                    throw e;
                }
            } catch (IOException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        } else {
            // In this mode owner must be a HandoffGateCommandResolver, or the cast below throws
            // ClassCastException.
            Runnable wrapped = RunnableWrapper.wrap(new Runnable2(this.owner, this.target, (Object) emitter, 2, (char[]) null));
            HandoffGateCommandResolver handoffGateCommandResolver = (HandoffGateCommandResolver) this.owner;
            handoffGateCommandResolver.executor.execute(wrapped);
        }
    }
}
