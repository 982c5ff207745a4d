/*
 * Factory that takes list item presenters from a provider and gives each item view an
 * ActionClickListener holding the current listenerRef. Case 0 builds an AccountItemPresenter with
 * click case 0; any other id builds an IntentItemPresenter with click case 1.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import javax.inject.Provider;

public final class PresenterBinder implements ViewHolderFactory
{
    private final int caseId;
    /**
     * Read when each presenter is created, so it must be set before createViewHolder; changing it
     * later does not affect presenters that already exist.
     */
    public WeakReference listenerRef;
    private final Provider provider;
    
    public PresenterBinder(Provider provider, int caseId)
    {
        this.caseId = caseId;
        this.provider = provider;
    }
    
    @Override
    public final ItemPresenter createViewHolder(ViewGroup group)
    {
        switch (this.caseId) {
            case 0:
                AccountItemPresenter accountPresenter = ((AccountItemPresenter) provider.get());
                accountPresenter.itemView.setOnClickListener(new ActionClickListener(accountPresenter, listenerRef, 0));
                return accountPresenter;
            default:
                IntentItemPresenter intentPresenter = ((IntentItemPresenter) provider.get());
                intentPresenter.itemView.setOnClickListener(new ActionClickListener(intentPresenter, listenerRef, 1));
                return intentPresenter;
        }
    }
}
