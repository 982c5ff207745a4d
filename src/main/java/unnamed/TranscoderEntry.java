package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * One registered transcoder with the class it reads and the class it produces.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }

    /**
     * True when this entry reads a supertype of fromClass and produces a subtype of toClass.
     */
    public boolean handles(Class fromClass, Class toClass) {
        return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
    }
}
