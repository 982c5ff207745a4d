/*
 * Builds the Element for a clip whose content is a FilterEffect with an ImageUriSource. It nests a
 * Source holding the URI's file path inside a FrameInfoProto, and that frame inside the Element. A
 * URI without a scheme or path, or whose scheme isn't "file", throws IllegalArgumentException
 * before any message is built.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FileSegmentConverter extends MotionBuilder {
    public FileSegmentConverter(TimedClip clip, int clipIndex, SizedSurface surface) {
        super(clip, clipIndex, surface);
    }

    @Override
    protected final Element buildStyle(TimedClip clip) {
        ImageUriSource source = (ImageUriSource) ((FilterEffect) clip.content).options;
        Uri uri = source.uri;
        String scheme = uri.getScheme();
        String uriPath = uri.getPath();
        // Only local file URIs are supported.
        if (scheme == null || uriPath == null || !scheme.equals("file")) {
            throw new IllegalArgumentException("Unsupported URI for ImageSegmentSkiaConverter");
        }

        GeneratedMessageLite.Builder builder = Element.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder frameBuilder = FrameInfoProto.DEFAULT_INSTANCE.newBuilderForType();

        GeneratedMessageLite.Builder sourceBuilder = Source.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(sourceBuilder);
        Source srcInstance = (Source) BuilderAccess.instance(sourceBuilder);
        srcInstance.payloadCase = 2;
        srcInstance.payload = uriPath;
        BuilderAccess.copyOnWrite(frameBuilder);
        FrameInfoProto frameInst = (FrameInfoProto) BuilderAccess.instance(frameBuilder);
        // Each child is built before it is stored in its parent, so the frame holds a finished
        // Source and the Element a finished frame. Only the decoded path is stored, not the whole
        // URI string.
        Source sourceProto = (Source) sourceBuilder.build();
        Objects.requireNonNull(sourceProto);
        frameInst.source = sourceProto;
        frameInst.b |= 1;
        BuilderAccess.copyOnWrite(builder);
        Element elementInst = (Element) BuilderAccess.instance(builder);
        FrameInfoProto frameProto = (FrameInfoProto) frameBuilder.build();
        Objects.requireNonNull(frameProto);
        elementInst.d = frameProto;
        elementInst.c = 2;
        return (Element) builder.build();
    }
}
