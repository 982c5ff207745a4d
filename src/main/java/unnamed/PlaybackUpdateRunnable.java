/*
 * Applies one CounterGroup update to a ConcreteFragment when run. It first takes the update's
 * limit if a reset is pending, then rebuilds the pager when total differs from the adapter's
 * selectedPosition. It then points the current StickerCatalogFragment's adapter at the fragment.
 * Bits of counterGroup.version select the remaining work: 2 applies the section's endpoint and
 * entity once, 4 feeds the current page from the first extension found, and 8 fills an empty item
 * list and caps it at the update's limit. Flag 73/45838789 decides whether the section and item
 * list are also stored on the fragment.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class PlaybackUpdateRunnable implements Runnable {
    public final ConcreteFragment fragment;
    public final CounterGroup update;

    public PlaybackUpdateRunnable(ConcreteFragment concreteFragment, CounterGroup counterGroup) {
        this.fragment = concreteFragment;
        this.update = counterGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConcreteFragment concreteFragment = this.fragment;
        // Nothing happens unless the fragment passes isFragmentActive and an update was given.
        if (ElementsUtil3.isFragmentActive(concreteFragment)) {
            CounterGroup counterGroup = this.update;
            if (counterGroup == null) {
                return;
            }
            // A pending reset is consumed once. With resetPending true and counterGroup.limit 5,
            // limit becomes 5 and the flag clears, so later runs keep the fragment's own limit.
            boolean resetPending = concreteFragment.resetPending;
            concreteFragment.limit = resetPending ? counterGroup.limit : concreteFragment.limit;
            if (resetPending) {
                concreteFragment.resetPending = false;
            }
            PagerFragmentAdapter pagerFragmentAdapter = concreteFragment.pagerAdapter;
            // getClass() throws NullPointerException at once if the adapter or pager is not set
            // yet.
            pagerFragmentAdapter.getClass();
            ViewPager pager = concreteFragment.pager;
            pager.getClass();
            int i = pagerFragmentAdapter.selectedPosition;
            int i2 = counterGroup.total;
            // Only a changed total rebuilds. With selectedPosition 2 and total 4, the adapter
            // stores 4, calls l() and jumps the pager to the fragment's limit; equal values skip
            // all three.
            if (i != i2) {
                pagerFragmentAdapter.selectedPosition = i2;
                pagerFragmentAdapter.l();
                pager.setCurrentItem(concreteFragment.limit);
            }
            // Looked up after any jump, so the rest of the update targets the page now current;
            // without an active page there, bits 2, 4 and 8 are all skipped.
            StickerCatalogFragment stickerCatalogFragment = (StickerCatalogFragment) pagerFragmentAdapter.getFragmentAt(pager.getCurrentItem());
            if (stickerCatalogFragment == null || !ElementsUtil3.isFragmentActive(stickerCatalogFragment)) {
                return;
            }
            StickerCatalogAdapter stickerCatalogAdapter = stickerCatalogFragment.adapter;
            // Set on every run, so a page fragment created since the last update is also wired to
            // this fragment and its refreshListener.
            stickerCatalogAdapter.visibilityListener = concreteFragment;
            stickerCatalogAdapter.refreshListener = concreteFragment.refreshListener;
            // loaded is set after either branch, so bit 2 is applied only once per fragment
            // however many updates carry it.
            if (!concreteFragment.loaded && (counterGroup.version & 2) != 0) {
                ExperimentFlags featureFlagAccessor = concreteFragment.flagAccessor;
                // With the flag on, the section is read into a local only; with it off, it is
                // first stored as lastSection. Both paths pass the same endpoint, entity and
                // workerThread to applyUpdate.
                if (featureFlagAccessor != null && featureFlagAccessor.getBooleanFlagFromProvider(73, 45838789L)) {
                    GeneratedMessageLite.ExtendableMessage endpoint3 = counterGroup.primaryCounter;
                    // A missing primaryCounter is read as the default Endpoint, so the extension
                    // read below falls back to the default SectionProto.
                    if (endpoint3 == null) {
                        endpoint3 = Endpoint.DEFAULT_INSTANCE;
                    }
                    // checkIsLite and verifyExtensionContainingType check that the extension fits
                    // this message type; an unset extension comes back null and is replaced by its
                    // default value. The same read pattern repeats for every extension below.
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(SectionExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(endpoint3, extensionDescriptor);
                    Object obj = ExtensionAccess.getField(endpoint3, extensionDescriptor);
                    SectionProto sectionProto = (SectionProto) (obj == null ? extensionDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor, obj));
                    int i3 = sectionProto.bitField;
                    Endpoint endpoint2;
                    // Bit 2 of bitField marks the endpoint present and bit 1 the entity. An absent
                    // field is passed as null, and a present but null one as its default instance;
                    // bitField 1 gives a null endpoint and the entity.
                    if ((i3 & 2) != 0) {
                        endpoint2 = sectionProto.endpoint;
                        if (endpoint2 == null) {
                            endpoint2 = Endpoint.DEFAULT_INSTANCE;
                        }
                    } else {
                        endpoint2 = null;
                    }
                    EntityProto entityProto2;
                    if ((i3 & 1) != 0) {
                        entityProto2 = sectionProto.entity;
                        if (entityProto2 == null) {
                            entityProto2 = EntityProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        entityProto2 = null;
                    }
                    concreteFragment.applyUpdate(endpoint2, entityProto2, concreteFragment.workerThread);
                } else {
                    GeneratedMessageLite.ExtendableMessage endpoint4 = counterGroup.primaryCounter;
                    if (endpoint4 == null) {
                        endpoint4 = Endpoint.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ExtensionAccess.checkIsLite(SectionExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(endpoint4, extensionDescriptor2);
                    Object obj2 = ExtensionAccess.getField(endpoint4, extensionDescriptor2);
                    concreteFragment.lastSection = (SectionProto) (obj2 == null ? extensionDescriptor2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor2, obj2));
                    SectionProto sectionProto2 = concreteFragment.lastSection;
                    sectionProto2.getClass();
                    int bits = sectionProto2.bitField;
                    Endpoint endpoint;
                    if ((bits & 2) != 0) {
                        endpoint = sectionProto2.endpoint;
                        if (endpoint == null) {
                            endpoint = Endpoint.DEFAULT_INSTANCE;
                        }
                    } else {
                        endpoint = null;
                    }
                    EntityProto entityProto;
                    if ((bits & 1) != 0) {
                        entityProto = sectionProto2.entity;
                        if (entityProto == null) {
                            entityProto = EntityProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        entityProto = null;
                    }
                    concreteFragment.applyUpdate(endpoint, entityProto, concreteFragment.workerThread);
                }
                concreteFragment.loaded = true;
            }
            // Bit 4 reads secondaryCounter and acts on the first extension present, checked in
            // order: feature section, timing info, offset. With none present, bit 4 does nothing.
            if ((counterGroup.version & 4) != 0) {
                GeneratedMessageLite.ExtendableMessage endpoint5 = counterGroup.secondaryCounter;
                if (endpoint5 == null) {
                    endpoint5 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionDescriptor3 = ExtensionAccess.checkIsLite(FeatureExtensions.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(endpoint5, extensionDescriptor3);
                if (ExtensionAccess.hasField(endpoint5, extensionDescriptor3)) {
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor4 = ExtensionAccess.checkIsLite(FeatureExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(endpoint5, extensionDescriptor4);
                    Object obj3 = ExtensionAccess.getField(endpoint5, extensionDescriptor4);
                    FeatureSection featureSection = (FeatureSection) (obj3 == null ? extensionDescriptor4.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor4, obj3));
                    int i4 = featureSection.spanCount;
                    // A span count of 0 or below leaves the page's span count alone, and an empty
                    // list submits nothing, yet populate still receives the list.
                    if (i4 > 0) {
                        stickerCatalogFragment.setSpanCount(i4);
                    }
                    if (featureSection.items.size() > 0) {
                        stickerCatalogFragment.submitStickers(featureSection.items);
                    }
                    ItemRepositoryImpl.populate(concreteFragment.repository, featureSection.items);
                } else {
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor5 = ExtensionAccess.checkIsLite(TimingExtensions.timingExtension);
                    ExtensionAccess.verifyExtensionContainingType(endpoint5, extensionDescriptor5);
                    if (ExtensionAccess.hasField(endpoint5, extensionDescriptor5)) {
                        ItemRepositoryImpl itemRepositoryImpl = concreteFragment.repositoryImpl;
                        GeneratedMessageLite.GeneratedExtension extensionDescriptor6 = ExtensionAccess.checkIsLite(TimingExtensions.timingExtension);
                        ExtensionAccess.verifyExtensionContainingType(endpoint5, extensionDescriptor6);
                        Object obj4 = ExtensionAccess.getField(endpoint5, extensionDescriptor6);
                        // The timing extension's durationMs is used as the span count. The page's
                        // load from the repository's loader is then registered with
                        // ActionRunnable4 and CallbackDispatcher7, the latter bound to the
                        // repository and the page.
                        stickerCatalogFragment.setSpanCount(((TimingInfo) (obj4 == null ? extensionDescriptor6.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor6, obj4))).durationMs);
                        FutureCallbacks.addCallback(stickerCatalogFragment, itemRepositoryImpl.loader.load(stickerCatalogFragment), new ActionRunnable4(16), new CallbackDispatcher7(itemRepositoryImpl, stickerCatalogFragment, 20, null));
                    } else {
                        GeneratedMessageLite.GeneratedExtension extensionDescriptor7 = ExtensionAccess.checkIsLite(OffsetExtensions.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(endpoint5, extensionDescriptor7);
                        if (ExtensionAccess.hasField(endpoint5, extensionDescriptor7)) {
                            int i7 = 0;
                            InputPanelController inputPanelController = concreteFragment.inputPanel;
                            GeneratedMessageLite.GeneratedExtension extensionDescriptor8 = ExtensionAccess.checkIsLite(OffsetExtensions.EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(endpoint5, extensionDescriptor8);
                            Object obj5 = ExtensionAccess.getField(endpoint5, extensionDescriptor8);
                            OffsetValue offsetValue = (OffsetValue) (obj5 == null ? extensionDescriptor8.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor8, obj5));
                            List list2 = ((NameList) inputPanelController.stack).names;
                            // With no names on the input panel's stack, only a DelayedLayoutTask
                            // built with 7 is posted to the panel's Handler. Otherwise all built
                            // endpoints go out together in one DeferredActionRunnable2 with the
                            // page, offset and fragment.
                            if (list2.isEmpty()) {
                                ((Handler) inputPanelController.owner).post(new DelayedLayoutTask(concreteFragment, 7));
                            } else {
                                // One Endpoint per name, in stack order: three names give three
                                // endpoints.
                                List arrayList = new ArrayList<>(list2.size());
                                for (; i7 < list2.size(); i7++) {
                                    // Each name is formatted alone, as a one-element array, into
                                    // the action's entity.
                                    String[] strArr = {(String) list2.get(i7)};
                                    GeneratedMessageLite.Builder actionBuilder = ActionProto.DEFAULT_INSTANCE.newBuilderForType();
                                    EntityProto fromStrings = TextFormatter.format(strArr);
                                    BuilderAccess.copyOnWrite(actionBuilder);
                                    ActionProto actionProto = (ActionProto) BuilderAccess.instance(actionBuilder);
                                    fromStrings.getClass();
                                    // Each write also sets its presence bit: entity sets 2 and
                                    // kind sets 1, so from an empty bitField the built action
                                    // carries 3.
                                    actionProto.entity = fromStrings;
                                    actionProto.bitField |= 2;
                                    BuilderAccess.copyOnWrite(actionBuilder);
                                    ActionProto actionProto2 = (ActionProto) BuilderAccess.instance(actionBuilder);
                                    actionProto2.kind = 3;
                                    actionProto2.bitField |= 1;
                                    ActionProto build = (ActionProto) actionBuilder.build();
                                    GeneratedMessageLite.ExtendableBuilder endpointBuilder = (GeneratedMessageLite.ExtendableBuilder) Endpoint.DEFAULT_INSTANCE.newBuilderForType();
                                    endpointBuilder.e(ActionExtensions.ACTION, build);
                                    arrayList.add((Endpoint) endpointBuilder.build());
                                }
                                ((Handler) inputPanelController.owner).post(new DeferredActionRunnable2(inputPanelController, arrayList, stickerCatalogFragment, offsetValue, concreteFragment, 1));
                            }
                        }
                    }
                }
            }
            // Bit 8 reads the item list from tertiaryCounter; as with bit 2, the flag-off path
            // also keeps it as lastItems.
            if ((counterGroup.version & 8) != 0) {
                ExperimentFlags featureFlagAccessor2 = concreteFragment.flagAccessor;
                if (featureFlagAccessor2 != null && featureFlagAccessor2.getBooleanFlagFromProvider(73, 45838789L)) {
                    GeneratedMessageLite.ExtendableMessage endpoint6 = counterGroup.tertiaryCounter;
                    if (endpoint6 == null) {
                        endpoint6 = Endpoint.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor10 = ExtensionAccess.checkIsLite(ItemListExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(endpoint6, extensionDescriptor10);
                    Object obj6 = ExtensionAccess.getField(endpoint6, extensionDescriptor10);
                    ItemListProto itemListProto = (ItemListProto) (obj6 == null ? extensionDescriptor10.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor10, obj6));
                    // Items are added only to an empty list and only if the update has some, so a
                    // repeated update does not add them a second time.
                    if (concreteFragment.itemList.getCount() == 0 && itemListProto.items.size() > 0) {
                        concreteFragment.addItems(itemListProto.items);
                    }
                } else {
                    GeneratedMessageLite.ExtendableMessage endpoint7 = counterGroup.tertiaryCounter;
                    if (endpoint7 == null) {
                        endpoint7 = Endpoint.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor11 = ExtensionAccess.checkIsLite(ItemListExtensions.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(endpoint7, extensionDescriptor11);
                    Object obj7 = ExtensionAccess.getField(endpoint7, extensionDescriptor11);
                    concreteFragment.lastItems = (ItemListProto) (obj7 == null ? extensionDescriptor11.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor11, obj7));
                    ItemListProto itemListProto2 = concreteFragment.lastItems;
                    itemListProto2.getClass();
                    if (concreteFragment.itemList.getCount() == 0 && itemListProto2.items.size() > 0) {
                        concreteFragment.addItems(itemListProto2.items);
                    }
                }
                // Runs after either branch: with 10 items and a limit of 6, setLimit(6) is called,
                // while a limit of 12 or an empty list leaves it unchanged.
                if (concreteFragment.itemList.getCount() != 0 && counterGroup.limit < concreteFragment.itemList.getCount()) {
                    concreteFragment.itemList.setLimit(counterGroup.limit);
                }
            }
        }
    }
}
