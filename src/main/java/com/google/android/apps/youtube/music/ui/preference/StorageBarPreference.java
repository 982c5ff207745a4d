/*
 * Non-selectable bar that shows how much of a storage volume the current offline store's cache
 * uses, either on the primary SD card slot or on device storage depending on an XML flag. Each
 * bind recomputes used and free bytes, fills a 0..1000 progress bar and two size texts, and
 * subscribes to EligibilityInfo updates on the injected scheduler. The subscription is replaced on
 * every bind and disposed on removal or detach, so only one is live at a time.
 */
package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.StatFs;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.preference.Preference;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.OfflineStore;
import unnamed.ForwardingCache;
import unnamed.AccountComponent;
import unnamed.DownloadCoordinator;
import unnamed.EligibilityInfo;
import io.reactivex.Scheduler;
import unnamed.SubscriptionUtils;
import javax.inject.Provider;
import androidx.preference.PreferenceViewHolder;
import unnamed.EntityProvider;
import unnamed.MultiCaseConsumer;
import unnamed.StyleableAttrs2;
import unnamed.ActivityHost2;
import unnamed.AndroidUtils;
import unnamed.SdCardSlots;
import unnamed.TextUtils2;
import io.reactivex.disposables.Disposable;
import javax.inject.Provider;

public class StorageBarPreference extends Preference {
    /**
     * Cache size from the latest computeUsedBytes call, kept for the bar and used-space text.
     */
    public long usedBytes;
    /**
     * Live EligibilityInfo subscription, or null once disposed.
     */
    private Disposable subscription;
    private final DownloadCoordinator storageManager;
    private final SdCardSlots externalStorage;
    private final Provider dataProvider;
    private final Scheduler scheduler;
    /**
     * Read from the first styled attribute, default false; picks the SD card cache and volume
     * instead of the internal ones.
     */
    private final boolean forSdCard;

    public StorageBarPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // All dependencies come from the activity's component during construction, and onHostReady
        // is called on it before the settings provider and scheduler are fetched.
        ActivityHost2 component = (ActivityHost2) AndroidUtils.getComponentOf(context, ActivityHost2.class);
        storageManager = component.getEventLogger();
        externalStorage = component.getNavigationHost();
        component.onHostReady();
        dataProvider = component.getSettingsProvider();
        scheduler = component.getPlayerState();
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs2.STORAGE_BAR_PREFERENCE);
            forSdCard = array.getBoolean(0, false);
            array.recycle();
        } else {
            forSdCard = false;
        }

        setLayoutResource(2131624768);
        // Forced non-selectable, with a notification only when this actually changes the state.
        if (isSelectable()) {
            setSelectable(false);
            notifyChanged();
        }

    }

    public StorageBarPreference(Context context) {
        this(context, null);
    }

    public StorageBarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void onDetached() {
        // Disposing in onPrepareForRemoval first drops the subscription before the superclass
        // detaches.
        onPrepareForRemoval();
        super.onDetached();
    }

    @Override
    protected final void onPrepareForRemoval() {
        Disposable current = this.subscription;
        if (current != null) {
            SubscriptionUtils.dispose((AtomicReference) current);
            this.subscription = null;
        }

        super.onPrepareForRemoval();
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Disposing the previous subscription keeps repeated binds from stacking observers.
        Disposable current = this.subscription;
        if (current != null) {
            SubscriptionUtils.dispose((AtomicReference) current);
        }

        this.subscription = ((EntityProvider) dataProvider.get())
                .observe(EligibilityInfo.class)
                .observeOn(scheduler)
                .subscribe(new MultiCaseConsumer(this, 16));
        usedBytes = this.computeUsedBytes();
        long freeBytes;
        if (this.forSdCard) {
            SdCardSlots slots = externalStorage;
            // An unmounted primary slot counts as zero free bytes, which fills the bar.
            if (!slots.isPrimaryMounted()) {
                freeBytes = 0L;
            } else {
                StatFs stats = new StatFs(slots.getPrimarySlot().getAbsolutePath());
                // The long cast before multiplying keeps large volumes from overflowing int.
                freeBytes = (long) stats.getAvailableBlocks() * stats.getBlockSize();
            }
        } else {
            freeBytes = AndroidUtils.getExternalStorageFreeBytes();
        }

        ProgressBar bar = (ProgressBar) holder.findViewById(2131430544);
        if (bar != null) {
            // The bar is in thousandths of used plus free: 3 GB used and 1 GB free gives 750, and
            // zero free bytes leaves it at 1000, avoiding 0/0.
            int progress = 1000;
            bar.setMax(1000);
            if (freeBytes != 0L) {
                float used = usedBytes;
                progress = (int) (1000.0F * used / (used + freeBytes));
            }

            bar.setProgress(progress);
        }

        TextView usedText = (TextView) holder.findViewById(2131430546);
        if (usedText != null) {
            Context context = getContext();
            // Both texts show sizes in MiB, with any remainder dropped.
            usedText.setText(context.getResources().getString(2132019228,
                    TextUtils2.formatFileSizeMb(context.getResources(), usedBytes / 1048576L)));
        }

        TextView freeText = (TextView) holder.findViewById(2131430545);
        if (freeText != null) {
            Context context = getContext();
            Resources resources = context.getResources();
            long freeMb = freeBytes / 1048576L;
            freeText.setText(resources.getString(2132019225, TextUtils2.formatFileSizeMb(context.getResources(), freeMb)));
        }

    }

    /**
     * Reads the size of the current store's external or internal cache, by forSdCard; with no
     * current store or cache the result is 0.
     */
    public final long computeUsedBytes() {
        boolean forSdCard = this.forSdCard;
        DownloadCoordinator coordinator = storageManager;
        if (forSdCard) {
            OfflineStore store = ((AccountComponent) ((Provider) coordinator.secondaryHolder).get()).getStorage().getCurrentStore();
            if (store != null) {
                ForwardingCache cache = store.getExternalCache();
                if (cache != null) {
                    return cache.getSize();
                }
            }
        } else {
            OfflineStore store = ((AccountComponent) ((Provider) coordinator.secondaryHolder).get()).getStorage().getCurrentStore();
            if (store != null) {
                ForwardingCache cache = store.getInternalCache();
                if (cache != null) {
                    return cache.getSize();
                }
            }
        }

        return 0L;
    }
}
