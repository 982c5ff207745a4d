/*
 * Immutable title and subtitle pair for the mini player, with value-based equals and hashCode so
 * two models built from the same text compare equal. The create factory picks the layout from the
 * session info. Without session info, or for any state other than 0 and 1, the title is just the
 * default title. For states 0 and 1 the title becomes the default title, a bullet separator and
 * the default subtitle, and the subtitle becomes a resource string formatted with the session
 * screen's name. Each text piece comes from buildTextRun, and mergeRenderers combines the runs
 * with the remote devices button.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MiniPlayerMetadataModel {
    public final FormattedText title;
    
    public final String subtitle;

    public MiniPlayerMetadataModel(FormattedText title, String subtitle) {
        // Both fields are required: a null in either fails construction at once rather than at a
        // later equals, hashCode or toString call.
        if (title == null) throw new NullPointerException("Null title");
        this.title = title;
        if (subtitle == null) throw new NullPointerException("Null subtitle");
        this.subtitle = subtitle;
    }

    public static MiniPlayerMetadataModel create(
            Context context,
            MediaRouteSessionInfo metadata,
            View remoteDevicesButton,
            View host,
            String defaultTitle,
            String defaultSubtitle) {
        if (metadata == null) {
            return new MiniPlayerMetadataModel(
                    MusicVideoUtils.mergeRenderers(
                            remoteDevicesButton,
                            RunLists.ofOne(buildTextRun(context, defaultTitle, 2131103721, 3))),
                    defaultSubtitle);
        }
        // Resources come from host, not context, and are only needed for the formatted subtitle in
        // states 0 and 1.
        Resources resources = host.getResources();
        switch (metadata.getState()) {
            case 0:
                TextRun titleRun = buildTextRun(context, defaultTitle, 2131103721, 3);
                return new MiniPlayerMetadataModel(
                        MusicVideoUtils.mergeRenderers(
                                remoteDevicesButton,
                                RunLists.ofThree(
                                        titleRun,
                                        buildTextRun(context, " \u2022 ", 2131103747, 12),
                                        buildTextRun(context, defaultSubtitle, 2131103747, 12))),
                        resources.getString(2132018622, metadata.getScreen().name));
            case 1:
                TextRun titleRun2 = buildTextRun(context, defaultTitle, 2131103721, 3);
                return new MiniPlayerMetadataModel(
                        MusicVideoUtils.mergeRenderers(
                                remoteDevicesButton,
                                RunLists.ofThree(
                                        titleRun2,
                                        buildTextRun(context, " \u2022 ", 2131103747, 12),
                                        buildTextRun(context, defaultSubtitle, 2131103747, 12))),
                        resources.getString(2132018623, metadata.getScreen().name));
            default:
                return new MiniPlayerMetadataModel(
                        MusicVideoUtils.mergeRenderers(
                                remoteDevicesButton,
                                RunLists.ofOne(buildTextRun(context, defaultTitle, 2131103721, 3))),
                        defaultSubtitle);
        }
    }

    /**
     * Builds one protobuf lite TextRun from text, a color resource id and a style number. Each
     * field write follows copyOnWrite so the builder's instance is private before it changes. Each
     * write also sets a presence bit: 1 for the name, 1024 for textStyle and 256 for sortOrder.
     * textStyle stores styleType minus one, so the callers' 3 becomes 2 and 12 becomes 11.
     * sortOrder receives the color resolved from the id, not the id itself.
     */
    private static TextRun buildTextRun(Context context, String text, int color, int styleType) {
        GeneratedMessageLite.Builder runBuilder = (GeneratedMessageLite.Builder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
        int anonHelper = TextUtils2.ZERO;
        BuilderAccess.copyOnWrite(runBuilder);
        TextRun run = (TextRun) BuilderAccess.instance(runBuilder);
        run.bitField |= 1;
        run.name = TextUtils2.nullToEmpty(text);
        BuilderAccess.copyOnWrite(runBuilder);
        TextRun run2 = (TextRun) BuilderAccess.instance(runBuilder);
        run2.textStyle = styleType - 1;
        run2.bitField |= 1024;
        int resolvedColor = context.getColor(color);
        BuilderAccess.copyOnWrite(runBuilder);
        TextRun run3 = (TextRun) BuilderAccess.instance(runBuilder);
        run3.bitField |= 256;
        run3.sortOrder = resolvedColor;
        return (TextRun) runBuilder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof MiniPlayerMetadataModel) {
            MiniPlayerMetadataModel other = (MiniPlayerMetadataModel) obj;
            if (this.title.equals(other.title) && this.subtitle.equals(other.subtitle)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals, so models that compare equal always hash
        // equal.
        return ((this.title.hashCode() ^ 1000003) * 1000003) ^ this.subtitle.hashCode();
    }

    @Override
    public final String toString() {
        return "MiniPlayerMetadataModel{title=" + this.title.toString() + ", subtitle=" + this.subtitle + "}";
    }

    public MiniPlayerMetadataModel() {
        throw null;
    }
}
