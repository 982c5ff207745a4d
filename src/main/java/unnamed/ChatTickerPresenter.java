/*
 * Sets up a live chat ticker: the constructor null-checks the endpoint provider and the logging
 * context and sets the ticker view's margins, and the overrides supply the logging context, an
 * extra endpoint entry and the layout to inflate.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ChatTickerPresenter extends BaseTickerPresenter {
    private final Provider endpoint;
    private final CommandRouter2 loggingContext;

    public ChatTickerPresenter(Provider endpoint, Context context, CommandRouter2 loggingContext, SpanSizeProvider spanSizeProvider, InputPanelController settingsProvider, LiveChatRenderingHelper renderingHelper, TypographyStyler typographyStyler, FeatureFlags featureFlags) {
        super(context, spanSizeProvider, settingsProvider, renderingHelper, typographyStyler, featureFlags);
        endpoint.getClass();
        this.endpoint = endpoint;
        loggingContext.getClass();
        this.loggingContext = loggingContext;

        int dimensionPixelOffset = this.resources.getDimensionPixelOffset(2131167207);
        int dimensionPixelOffset2 = this.resources.getDimensionPixelOffset(2131167205);
        // Both sizes are WRAP_CONTENT; the first offset gives the vertical margins, the second the
        // horizontal ones.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        marginLayoutParams.topMargin = dimensionPixelOffset;
        marginLayoutParams.bottomMargin = dimensionPixelOffset;
        marginLayoutParams.leftMargin = dimensionPixelOffset2;
        marginLayoutParams.rightMargin = dimensionPixelOffset2;
        this.tickerView.setLayoutParams(marginLayoutParams);
    }

    @Override
    public final CommandRouter2 getLoggingContext() {
        return this.loggingContext;
    }

    @Override
    public final Map getExtraEndpointMap() {
        // Builds a new map on each call with one entry under the endpoint tag key, whose value is
        // fetched from the provider at call time and cast to PlaybackSession3.
        HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.libraries.youtube.innertube.endpoint.tag", (PlaybackSession3) this.endpoint.get());
        return hashMap;
    }

    @Override
    public final int getLayoutResId(TypographyStyler typographyStyler) {
        // The override layout is used only when the typography styler reports its override as
        // enabled.
        return typographyStyler.isOverrideEnabled() ? 2131624408 : 2131624407;
    }
}
