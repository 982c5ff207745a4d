/*
 * Creates presenters for a list: variant 0 builds a DescriptionViewHolder inflated into the
 * parent, and any other variant a TextAndIconPresenter wrapping a new FrameViewHolder. Two
 * constructors fill the same Object fields with different collaborators, so each must be paired
 * with the variant whose casts match it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewHolderFactory4 implements ViewHolderFactory {
    private final int variant;
    private final CommandRouter2 commandRouter;
    private final Context context;
    private final Object extra;
    private final Object imageSource;

    public ViewHolderFactory4(Context context, CommandRouter2 commandRouter2, ImageLoaderFactory imageLoaderFactory, TypographyStyler typographyStyler, int variant) {
        this.variant = variant;
        // getClass() here acts as a null check, throwing NullPointerException for a null argument.
        context.getClass();
        this.context = context;
        commandRouter2.getClass();
        this.commandRouter = commandRouter2;
        imageLoaderFactory.getClass();
        this.imageSource = imageLoaderFactory;
        typographyStyler.getClass();
        this.extra = typographyStyler;
    }

    @Override
    public final Presenter createViewHolder(ViewGroup parent) {
        if (this.variant != 0) {
            Context context = this.context;
            // Non-zero variants ignore parent; imageSource and extra must hold an ImageLoader and
            // a SpanSizeProvider, as the second constructor stores.
            return new TextAndIconPresenter(context, (ImageLoader) this.imageSource, (SpanSizeProvider) this.extra, this.commandRouter, new FrameViewHolder(context));
        }
        Context context2 = this.context;
        CommandRouter2 commandRouter2 = this.commandRouter;
        Object obj = this.imageSource;
        Object obj2 = this.extra;
        ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) obj;
        return new DescriptionViewHolder(context2, parent, commandRouter2, imageLoaderFactory, (TypographyStyler) obj2);
    }

    /**
     * Stores the image loader in imageSource and the span size provider in extra, matching the
     * casts for non-zero variants.
     */
    public ViewHolderFactory4(Context context, ImageLoader imageLoader, CommandRouter2 commandRouter2, SpanSizeProvider spanSizeProvider, int variant) {
        this.variant = variant;
        context.getClass();
        this.context = context;
        imageLoader.getClass();
        this.imageSource = imageLoader;
        commandRouter2.getClass();
        this.commandRouter = commandRouter2;
        spanSizeProvider.getClass();
        this.extra = spanSizeProvider;
    }
}
