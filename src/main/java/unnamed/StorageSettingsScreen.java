/*
 * Builds the car-screen list template for storage and offline settings and owns a lifecycle
 * registry for that screen. The constructor registers a back-press observer through the car
 * context, and postOnMainThread hands lifecycle events to the main thread. buildTemplate reads
 * storage figures and setting states from the SettingsStore's lazy references and adds one row per
 * setting. It then applies the car library's title, header action, list and truncation checks
 * before wrapping the model in a ListTemplate.
 */
package unnamed;
import androidx.lifecycle.Lifecycle.Event;

import androidx.car.app.model.constraints.ActionsConstraints;

import android.content.res.Resources;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Item;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.SectionedItemList;
import androidx.car.app.model.TemplateWrapper;
import androidx.car.app.model.Toggle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.lifecycle.LifecycleRegistry;
import dagger.Lazy;
import androidx.lifecycle.LifecycleOwner;

public final class StorageSettingsScreen implements LifecycleOwner {
    public final CarAppContext carContext;
    private final SettingsStore settingsStore;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public TemplateWrapper template;
    public boolean loading;

    public StorageSettingsScreen(CarAppContext context, SettingsStore settingsStore) {
        this.carContext = context;
        this.settingsStore = settingsStore;
        CarBackPressCallback callback = new CarBackPressCallback(this);
        context.context.registerObserver(this, callback);
    }

    public final void postOnMainThread(Event event) {
        // The event is wrapped in a CallableTask with this screen and code 14 and handed to
        // MainThreadExecutor, so the caller's thread does not run it.
        MainThreadExecutor.runOnMainThread(new CallableTask(this, event, 14, (byte[]) null));
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Rows are added in a fixed order: storage summary, then device files when the permission is
     * granted, offline policy always, and auto offline when contextRef reports true. Each toggle
     * gets a SettingsToggleListener with index 0, 1 or 2, and its initial checked state is read
     * from the current settings.
     */
    public final ReelMarker buildTemplate() {
        ItemList.Builder builder = new ItemList.Builder();

        // Storage Information Row
        RowBuilder storageRow = new RowBuilder();
        storageRow.setTitle(carContext.getString(2132019226));

        SettingsStore settingsStore = this.settingsStore;
        Resources resources = carContext.getResources();
        Object downloadCoordinatorProvider = settingsStore.vmCacheRef;

        long usedSpaceBytes = ((DownloadCoordinator) ((Lazy) downloadCoordinatorProvider).get()).getStorageUsage();
        // Two integer divisions turn bytes into whole megabytes, rounding down: 5,000,000 bytes
        // gives 4882 then 4, and anything under 1,048,576 bytes gives 0.
        String usedSpaceStr = TextUtils2.formatFileSizeKb(resources, usedSpaceBytes / 1024 / 1024); // using megabytes
        String usedStorageText = resources.getString(2132019225, usedSpaceStr);

        Resources resources2 = carContext.getResources();
        // The second figure comes from getUsedBytes on the same coordinator, converted the same
        // way, and both are joined on one line with a comma and two spaces.
        long availSpaceBytes = ((DownloadCoordinator) ((Lazy) downloadCoordinatorProvider).get()).getUsedBytes();
        String availSpaceStr = TextUtils2.formatFileSizeKb(resources2, availSpaceBytes / 1024 / 1024);
        String availStorageText = resources2.getString(2132019228, availSpaceStr);

        storageRow.addText(usedStorageText + ",  " + availStorageText);
        builder.addItem(storageRow.build());

        // Device files toggle
        if (PlaybackQueueManager2.isPermissionGranted(carContext)) {
            CheckedState deviceFilesState = new CheckedState(new SettingsToggleListener(settingsStore, 0));
            deviceFilesState.checked = ((OfflineSettings2) ((Lazy) settingsStore.cacheRef).get()).isShowDeviceFiles();
            Toggle deviceFilesToggle = new Toggle(deviceFilesState);
            RowBuilder deviceFilesRow = new RowBuilder();
            deviceFilesRow.setTitle(carContext.getString(2132019252));
            deviceFilesRow.addText(carContext.getString(2132019253));
            deviceFilesRow.toggle = deviceFilesToggle;
            builder.addItem(deviceFilesRow.build());
        }

        // Offline Policy Toggle
        CheckedState offlinePolicyState = new CheckedState(new SettingsToggleListener(settingsStore, 1));
        offlinePolicyState.checked = ((OfflineSettings2) ((Lazy) settingsStore.cacheRef).get()).isOfflinePolicyEnabled();
        Toggle offlinePolicyToggle = new Toggle(offlinePolicyState);
        RowBuilder offlinePolicyRow = new RowBuilder();
        offlinePolicyRow.setTitle(carContext.getString(2132019215));
        offlinePolicyRow.toggle = offlinePolicyToggle;
        builder.addItem(offlinePolicyRow.build());

        // Auto Offline Toggle
        if (((RequestHelper) settingsStore.contextRef).isTrue()) {
            CheckedState autoOfflineState = new CheckedState(new SettingsToggleListener(settingsStore, 2));
            autoOfflineState.checked = ((AutoOfflinePreferences) ((Lazy) settingsStore.loggerRef).get()).isAutoOfflineEnabled();
            Toggle autoOfflineToggle = new Toggle(autoOfflineState);

            RowBuilder autoOfflineRow = new RowBuilder();
            autoOfflineRow.setTitle(carContext.getString(2132017541));
            autoOfflineRow.addText(carContext.getString(2132019691));
            autoOfflineRow.toggle = autoOfflineToggle;
            builder.addItem(autoOfflineRow.build());
        }

        ListTemplateModel listBuilder = new ListTemplateModel();
        listBuilder.singleList = builder.build();
        List<SectionedItemList> sections = listBuilder.sections;
        // Sections are cleared so the single list is the only content, which sends validation and
        // truncation below down their single-list branches.
        sections.clear();

        String title = carContext.getString(2132019496);
        // getClass() here and on the header action is a null check that throws
        // NullPointerException before the value is used.
        title.getClass();
        listBuilder.title = CarText.create(title);
        // The title is checked by the DISTANCE_TIME_SPANS validator, and the back action must pass
        // the header action constraints before it is set.
        CarTextSpanValidator.DISTANCE_TIME_SPANS.validate(listBuilder.title);

        Action headerAction = Action.BACK;
        ActionsConstraints stripBuilder = ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER;
        headerAction.getClass();
        stripBuilder.validateOrThrow(Collections.singletonList(headerAction));
        listBuilder.headerAction = headerAction;

        // Validate the lists, then truncate them
        boolean checkSingleList = listBuilder.singleList != null || !sections.isEmpty();
        // Loading and having lists are mutually exclusive; since singleList was set above,
        // checkSingleList is true and the build only succeeds when loading is false.
        if (listBuilder.loading == checkSingleList) {
            throw new IllegalStateException("Template is in a loading state but lists are added, or vice versa");
        }
        if (checkSingleList) {
            ListValidator listValidator = ListValidator.INSTANCE;
            if (!sections.isEmpty()) {
                List<Item> items = new ArrayList<>();
                for (SectionedItemList section : sections) {
                    ItemList currList = section.getItemList();
                    if (currList.getOnSelectedDelegate() != null && !listValidator.allowSelectable) {
                        throw new IllegalArgumentException("Selectable lists are not allowed");
                    }
                    items.addAll(currList.getItems());
                }
                listValidator.validate(items);
            } else if (listBuilder.singleList != null) {
                ItemList mSingleList = listBuilder.singleList;
                // A list with an on-selected delegate is rejected unless the validator allows
                // selectable lists; its items are then checked by ListValidator.
                if (mSingleList.getOnSelectedDelegate() != null && !listValidator.allowSelectable) {
                    throw new IllegalArgumentException("Selectable lists are not allowed");
                }
                listValidator.validate(mSingleList.getItems());
            }
        }

        // Sections are empty here, so the single list is replaced by its truncated copy, made with
        // a new ProgressTracker, before the ListTemplate is built.
        if (!sections.isEmpty()) {
            List<SectionedItemList> stupidCopy = ListTemplate.getTruncatedCopy(sections);
            sections.clear();
            sections.addAll(stupidCopy);
        } else if (listBuilder.singleList != null) {
            ItemList currentList = listBuilder.singleList;
            listBuilder.singleList = ListTemplate.truncate(currentList, new ProgressTracker());
        }
        return new ListTemplate(listBuilder);
    }
}
