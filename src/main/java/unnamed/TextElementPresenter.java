/*
 * Presents one text element in a TextView, which is either inflated from one of two layouts or
 * supplied by the caller. LargeRendererRequest items are bound to it through a binder from the
 * image loader factory.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

public final class TextElementPresenter extends BasePresenter {
    private final TextViewBinder bindingHelper;
    public final TextView textView;

    public TextElementPresenter(Context context, ImageLoaderFactory imageLoaderFactory, TypographyStyler styler) {
        super();
        // The styler's override setting picks between two layout resources.
        int layoutRes = !styler.isOverrideEnabled() ? 2131624382 : 2131624383;
        android.view.LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the view carries no layout params until it is added.
        android.widget.TextView tv = (android.widget.TextView) inflater.inflate(layoutRes, null, false);
        this.textView = tv;
        this.bindingHelper = imageLoaderFactory.createBinder(tv);
    }

    public TextElementPresenter(ImageLoaderFactory imageLoaderFactory, TextView textView) {
        this.textView = textView;
        this.bindingHelper = imageLoaderFactory.createBinder(textView);
    }

    @Override
    public final View getView2() {
        return this.textView;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        bindingHelper.bind(null, null, null);
    }

    @Override
    protected final void onBindItem(ItemData data, Object item) {
        LargeRendererRequest request = (LargeRendererRequest) item;
        // The extras are copied into a new map before binding.
        HashMap map = new HashMap(data.getExtras());
        bindingHelper.bind(request, data.payload, map);
    }

    @Override
    protected final byte[] serialize(Object item) {
        // The serialized form is only the request's metadata bytes.
        return ((LargeRendererRequest) item).requestMetadata.toByteArray();
    }
}
