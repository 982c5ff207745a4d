/*
 * Adapts the platform ContentInfo.Builder to the ContentInfoBuilder interface. Each setter
 * forwards straight to the wrapped builder, and build converts the platform result into a
 * ContentInfoCompat. The platform ContentInfo class exists only from Android API level 31.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import androidx.core.view.ContentInfoCompat;

public final class ContentInfoBuilderWrapper implements ContentInfoBuilder
{
    private final ContentInfo.Builder builder;
    
    public ContentInfoBuilderWrapper(final ClipData clip, final int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }
    
    @Override
    public final ContentInfoCompat build() {
        // Each call builds a new platform ContentInfo from the builder's current state and wraps
        // it.
        return ContentInfoCompat.toContentInfoCompat(this.builder.build());
    }
    
    @Override
    public final void setExtras(final Bundle extras) {
        this.builder.setExtras(extras);
    }
    
    @Override
    public final void setFlags(final int flags) {
        this.builder.setFlags(flags);
    }
    
    @Override
    public final void setLinkUri(final Uri linkUri) {
        this.builder.setLinkUri(linkUri);
    }
}
