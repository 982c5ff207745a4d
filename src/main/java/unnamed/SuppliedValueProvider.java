/*
 * Serves as a javax.inject Provider whose get() result is chosen by a fixed case number. Some
 * cases unwrap a Lazy or Provider held in source. Others derive a fragment manager, shared
 * preferences or a field value from it, and several return source unchanged.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import com.google.common.base.Optional;
import android.content.Context;

import java.util.Random;
import javax.inject.Provider;
import dagger.Lazy;

public final class SuppliedValueProvider implements Provider {
    private final int caseId;
    public final Object source;

    public SuppliedValueProvider(final Object source, final int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            default: {
                // Any case number not listed, such as 20, lands here. It expects source to be a
                // Lazy yielding a String; any other type fails the cast.
                return (String)((Lazy)this.source).get();
            }
            case 19: {
                return (ApiHelpers)((Lazy)this.source).get();
            }
            case 18: {
                return ((Fragment)this.source).getChildFragmentManager();
            }
            case 17: {
                return ((ActivityComponentAdapter)this.source).getFragmentManager();
            }
            case 16: {
                return this.source;
            }
            case 15: {
                return this.source;
            }
            case 14: {
                // Mode 0 is Context.MODE_PRIVATE; case 6 below opens a different preferences file
                // the same way.
                return ((Context)this.source).getSharedPreferences("DelayedEventMetricsStore.prefs", 0);
            }
            case 13: {
                return (Random)((Provider)this.source).get();
            }
            case 12: {
                // Cases 12 and 11 both read MutableValueProvider.value. Case 12 reaches it through
                // a RequestController's config, and case 11 reads it from source directly.
                final Object holder = ((RequestController)this.source).config;
                return ((MutableValueProvider)holder).value;
            }
            case 11: {
                final Object holder = this.source;
                return ((MutableValueProvider)holder).value;
            }
            case 10: {
                // The stored entry is resolved but not returned.
                final StoredEntry entry = (StoredEntry)((Optional)((Lazy)this.source).get()).or(new StoredEntry(0));
                return Boolean.FALSE;
            }
            case 9: {
                final Object provider = this.source;
                // The provider is asked twice, once to test presence and once to read the value.
                // This case returns null whatever it finds.
                if (((Optional)((Provider)provider).get()).isPresent()) {
                    final StoredEntry entry = (StoredEntry)((Optional)((Provider)provider).get()).get();
                }
                return null;
            }
            case 8: {
                return this.source;
            }
            case 7: {
                return this.source;
            }
            case 6: {
                return ((Context)this.source).getSharedPreferences("PersistentQueuePreferences", 0);
            }
            case 5: {
                return this.source;
            }
            case 4: {
                return (ProvidedService)((Lazy)this.source).get();
            }
            case 3: {
                return this.source;
            }
            case 2: {
                return this.source;
            }
            case 1: {
                return this.source;
            }
            case 0: {
                final Object statusHolder = this.source;
                // A new EventLoggingTransmitter is built on every get(), wrapping the titleView
                // field cast to Provider.
                return new EventLoggingTransmitter((Provider)((DownloadStatusHolder)statusHolder).titleView);
            }
        }
    }
}
