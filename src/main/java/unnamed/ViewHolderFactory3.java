/*
 * Creates one holder per call from the stored context: kind 0 gives an `ActionRowViewHolder2`, and
 * any other kind gives a `SwitchableViewHolder` built with kind 1.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewHolderFactory3 implements ViewHolderFactory {
    private final int kind;
    private final Context context;

    public ViewHolderFactory3(Context context, int i, byte[] bArr) {
        this.kind = i;
        // Only this constructor rejects a null context.
        context.getClass();
        this.context = context;
    }

    @Override
    public final ItemHolder createViewHolder(ViewGroup viewGroup) {
        return kind != 0 ? new SwitchableViewHolder(context, 1) : new ActionRowViewHolder2(context, 1);
    }

    public ViewHolderFactory3(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
