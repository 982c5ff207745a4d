/*
 * GZIP output stream whose deflater uses the compression level given to the constructor, which it
 * also keeps in level.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

final class GzipLevelOutputStream extends GZIPOutputStream {
    final int level;

    public GzipLevelOutputStream(OutputStream outputStream, int i) throws IOException {
        super(outputStream);
        this.level = i;
        this.def.setLevel(i);
    }
}
