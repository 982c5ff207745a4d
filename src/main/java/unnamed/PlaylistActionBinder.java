/*
 * Dialog controller that chooses how to show an incoming command by its runtime type.
 * ShortsUploadRequest messages with a given flag either get a reusable scrollable dialog, for
 * drafts, or are only reported as shown. ClickTracking and DialogContent messages are turned into
 * a ClickTracking dialog through DialogLauncher when a logger is supplied, and anything else goes
 * to the superclass present. When the callback pair is used, its first element labels a secondary
 * button and the pair is wrapped as the dialog callback. Messages are changed through builders
 * made from them, and the built copy is what gets shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

public final class PlaylistActionBinder extends OfflineDialogController {

    /**
     * Used only for its delegate, which is cast to the Context that supplies the primary button
     * text.
     */
    private final ServiceRegistry commandResolver;
    private final CommandLogger commandLogger;
    /**
     * Created lazily for the first draft request and reused afterwards, though its view is
     * re-inflated on every show.
     */
    private ScrollableDialog dialog;

    public PlaylistActionBinder(Activity activity, SpanSizeProvider spanSizeProvider, CommandRouter2 commandRouter, ImageLoader imageLoader, ServiceRegistry commandResolver, CommandLogger commandLogger) {
        super(activity, spanSizeProvider, commandRouter, imageLoader);
        this.commandResolver = commandResolver;
        this.commandLogger = commandLogger;
    }

    @Override
    protected final void createPresenter() {
        // Builds the default presenter from the same activity, dialog builder, router and image
        // loader that the scrollable dialog uses.
        this.presenter = new CancelAwareDialog(this.activity, this.createDialogBuilder(), this.commandRouter, this.imageLoaderFactory);
    }

    @Override
    public final void showDialog(Object command, LayersInteractionLogger logger, Pair callback) {
        // A null command shows nothing and logs nothing.
        if (command == null) return;

        Pair pair2 = callback;
        int pairVal = 0;

        if (command instanceof ShortsUploadRequest) {
            ShortsUploadRequest composite = (ShortsUploadRequest) command;
            // Without bit 0x400000 in flags the request is presented like any other command, with
            // no callback.
            if ((composite.flags & 0x400000) == 0) {
                present(composite, logger, null);
                return;
            }
            if (composite.isDraft) {
                ScrollableDialog scrollableDialog = this.dialog;
                // Only the dialog object is cached; the lookups below run on each call, so every
                // view field points into the newly inflated layout.
                if (scrollableDialog == null) {
                    Activity activity = this.activity;
                    scrollableDialog = new ScrollableDialog(activity, this.createDialogBuilder(), this.commandRouter, this.imageLoaderFactory);
                    this.dialog = scrollableDialog;
                }

                Context context = scrollableDialog.context;
                scrollableDialog.dialogView = LayoutInflater.from(context).inflate(2131625051, null);
                scrollableDialog.thumbnailView = (ImageView) scrollableDialog.dialogView.findViewById(2131427690);
                scrollableDialog.secondaryImageView = (ImageView) scrollableDialog.dialogView.findViewById(2131429194);
                ImageLoader imageLoader = scrollableDialog.imageLoaderFactory;
                scrollableDialog.thumbnailImage = new ImageViewHolder(imageLoader, scrollableDialog.thumbnailView, false);
                scrollableDialog.secondaryImage = new ImageViewHolder(imageLoader, scrollableDialog.secondaryImageView, false);
                scrollableDialog.titleView = (TextView) scrollableDialog.dialogView.findViewById(2131428306);
                scrollableDialog.subtitleView = (TextView) scrollableDialog.dialogView.findViewById(2131428302);
                scrollableDialog.titleView2 = (TextView) scrollableDialog.dialogView.findViewById(2131429514);
                scrollableDialog.iconView = (ImageView) scrollableDialog.dialogView.findViewById(2131428559);
                scrollableDialog.contentLayout = (LinearLayout) scrollableDialog.dialogView.findViewById(2131429515);
                scrollableDialog.buttonLayout = (LinearLayout) scrollableDialog.dialogView.findViewById(2131429513);
                scrollableDialog.scrollView = (ScrollView) scrollableDialog.dialogView.findViewById(2131430181);
                scrollableDialog.primaryButtonView = (TextView) scrollableDialog.dialogView.findViewById(2131427436);
                scrollableDialog.secondaryButtonView = (TextView) scrollableDialog.dialogView.findViewById(2131428331);
                // The dialog is created from the shared builder with the new view set and is
                // configured before any content is bound.
                scrollableDialog.dialog = scrollableDialog.dialogBuilder.setView(scrollableDialog.dialogView).create();
                scrollableDialog.configureDialog(scrollableDialog.dialog);
                scrollableDialog.bindHeader(composite, logger);
                // One ClickDispatcher serves the buttons and, further down, the expandable content
                // row.
                ClickDispatcher clickDispatcher = new ClickDispatcher(scrollableDialog, 6);
                scrollableDialog.bindButtons(composite, clickDispatcher);
                ExpandableOptions aOpts = composite.options;
                if (aOpts == null) {
                    aOpts = ExpandableOptions.DEFAULT_INSTANCE;
                }

                int optsFlags = aOpts.count;
                // Bit 1 of count switches on the expandable option list; with it clear, the header
                // and buttons are still shown.
                int optsFlag = optsFlags & 1;
                if (optsFlag != 0) {
                    TextView textView2 = scrollableDialog.titleView2;
                    // The option list is built only when the title, icon, content and button views
                    // all exist in the inflated layout.
                    if (textView2 != null && scrollableDialog.iconView != null) {
                        if (scrollableDialog.contentLayout != null) {
                            if (scrollableDialog.buttonLayout != null) {
                                aOpts = composite.options;
                                if (aOpts == null) {
                                    aOpts = ExpandableOptions.DEFAULT_INSTANCE;
                                }

                                OptionList selection = aOpts.selection;
                                if (selection == null) {
                                    selection = OptionList.DEFAULT_INSTANCE;
                                }

                                FormattedText source = selection.source;
                                if (source == null) {
                                    source = FormattedText.DEFAULT_INSTANCE;
                                }

                                CharSequence text = TextFormatter.format(null, source, null, false);
                                textView2.setText(text);
                                // The list starts collapsed: isExpanded is false and the rows go
                                // into a layout hidden with visibility 8, which is View.GONE.
                                scrollableDialog.isExpanded = false;
                                ImageView iconView = scrollableDialog.iconView;
                                int resId = 2131233260;
                                iconView.setImageResource(resId);
                                LinearLayout contentLayout = scrollableDialog.contentLayout;
                                contentLayout.setOnClickListener(clickDispatcher);
                                LinearLayout buttonLayout = scrollableDialog.buttonLayout;
                                // Clearing old rows stops repeated shows from stacking duplicate
                                // entries.
                                buttonLayout.removeAllViews();
                                LinearLayout buttonLayout2 = scrollableDialog.buttonLayout;
                                int visibility = 8;
                                buttonLayout2.setVisibility(visibility);
                                int counter = 0;
                                // Adds one inflated row per item, resolving options and selection
                                // with their defaults on every pass, so a missing list yields no
                                // rows. For 3 items, counter runs 0, 1, 2 and the loop stops at 3.
                                while (true) {
                                    aOpts = composite.options;
                                    if (aOpts == null) {
                                        aOpts = ExpandableOptions.DEFAULT_INSTANCE;
                                    }

                                    OptionList selection2 = aOpts.selection;
                                    if (selection2 == null) {
                                        selection2 = OptionList.DEFAULT_INSTANCE;
                                    }

                                    int size = selection2.items.size();
                                    if (counter >= size) {
                                        break;
                                    }

                                    LayoutInflater inflater = LayoutInflater.from(context);
                                    View view2 = inflater.inflate(2131625052, null);
                                    TextView textView = (TextView) view2.findViewById(2131429507);
                                    ExpandableOptions itemOpts = composite.options;
                                    if (itemOpts == null) {
                                        itemOpts = ExpandableOptions.DEFAULT_INSTANCE;
                                    }

                                    selection2 = itemOpts.selection;
                                    if (selection2 == null) {
                                        selection2 = OptionList.DEFAULT_INSTANCE;
                                    }

                                    FormattedText item = (FormattedText) selection2.items.get(counter);
                                    // Row text is formatted through CommandSpans with the router,
                                    // unlike the title, which uses TextFormatter without one.
                                    text = CommandSpans.format(null, item, scrollableDialog.commandRouter, false);
                                    textView.setText(text);
                                    LinearLayout buttonLayout3 = scrollableDialog.buttonLayout;
                                    buttonLayout3.addView(view2);
                                    counter = counter + 1;
                                }
                            }
                        }
                    }
                }
                // The dialog is shown before the router is told it was shown.
                scrollableDialog.dialog.show();
                CommandRouter2 router = scrollableDialog.commandRouter;
                ScrollableDialog.handleShown(router, composite);
            } else {
                // A non-draft request is reported as shown through the router, but no dialog is
                // built here.
                CommandRouter2 router2 = this.commandRouter;
                ScrollableDialog.handleShown(router2, composite);
            }
            // Visibility is logged for draft and non-draft requests alike when a logger exists;
            // with a null logger the method just ends.
            if (logger != null) {
                logger.logVisibility(new VisualElementWrapper(composite.settings, null), null);
                return;
            }
        } else {
            LayersInteractionLogger logger2;
            if (command instanceof ClickTracking) {
                ClickTracking nav = (ClickTracking) command;
                if (logger != null) {
                    // pairVal becomes 1 only when the message lacks bit 0x40 and a callback
                    // exists. When bit 0x40 is already set, pair2 keeps the callback but pairVal
                    // stays 0, so the message's own secondary button is kept and the callback is
                    // not attached.
                    if ((nav.flags & 0x40) == 0) {
                        if (callback != null) {
                            pairVal = 1;
                        } else {
                            pair2 = null;
                        }
                    }

                    // A secondary button is added only when the callback's label is non-null; a
                    // pair with a null first still gets its RunnablePairCallback below.
                    if (pair2 != null && pairVal != 0 && pair2.first != null) {
                        String[] arr = {(String) pair2.first};
                        GeneratedMessageLite.Builder msgA = nav.toBuilder();
                        GeneratedMessageLite.Builder msgB = ButtonContainer.DEFAULT_INSTANCE.newBuilderForType();
                        GeneratedMessageLite.ExtendableBuilder configB = (GeneratedMessageLite.ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
                        FormattedText txt = TextFormatter.format(arr);
                        BuilderAccess.copyOnWrite(configB);
                        LargeRendererRequest largeRequest = (LargeRendererRequest) BuilderAccess.instance(configB);
                        // getClass() serves as a null check: null formatted text throws
                        // NullPointerException before it is stored.
                        txt.getClass();
                        largeRequest.requestConfig = txt;
                        // Setting the presence bit with the field keeps the field from reading as
                        // unset.
                        largeRequest.requestFlags |= 0x40;
                        LargeRendererRequest msg = (LargeRendererRequest) configB.build();
                        BuilderAccess.copyOnWrite(msgB);
                        ButtonContainer bVar = (ButtonContainer) BuilderAccess.instance(msgB);
                        msg.getClass();
                        bVar.renderer = msg;
                        bVar.flags |= 1;
                        ButtonContainer fDesc = (ButtonContainer) msgB.build();
                        BuilderAccess.copyOnWrite(msgA);
                        ClickTracking nav2 = (ClickTracking) BuilderAccess.instance(msgA);
                        fDesc.getClass();
                        nav2.secondaryButton = fDesc;
                        // Marks the new secondary button as present, the same bit tested above.
                        nav2.flags |= 0x40;
                        nav = (ClickTracking) msgA.build();
                    }
                    Activity activity3 = this.activity;
                    CommandRouter2 bVar2 = this.commandRouter;
                    Pair pair3 = null;
                    // Only a callback that got its own button is passed on; otherwise
                    // RunnablePairCallback receives null.
                    if (1 == pairVal) {
                        pair3 = pair2;
                    }

                    DialogLauncher.create(activity3, nav, bVar2, logger, null, true, true, new RunnablePairCallback(pair3, 1), null, null, null, this.commandLogger, false);
                    return;
                }
                // With no logger, a ClickTracking command falls through to the DialogContent check
                // and then to present.
                logger2 = null;
            } else {
                logger2 = logger;
            }

            if (command instanceof DialogContent) {
                DialogContent actOrFail = (DialogContent) command;
                // DialogContent is converted only when a logger is available; otherwise it goes to
                // present.
                if (logger2 != null) {
                    ServiceRegistry commandResolver = this.commandResolver;
                    GeneratedMessageLite.Builder msg = ClickTracking.DEFAULT_INSTANCE.newBuilderForType();
                    // Flag bit 2 marks a title and bit 4 a message. The message takes priority
                    // over lines, and lines are copied only when there is no message and the list
                    // is non-empty.
                    if ((actOrFail.flags & 2) != 0) {
                        FormattedText k2 = TextFormatter.format(actOrFail.title);
                        BuilderAccess.copyOnWrite(msg);
                        ClickTracking obj13 = (ClickTracking) BuilderAccess.instance(msg);
                        k2.getClass();
                        obj13.title = k2;
                        obj13.flags |= 1;
                    }
                    if ((actOrFail.flags & 4) != 0) {
                        msg.aW(TextFormatter.format(actOrFail.message));
                    } else if (!actOrFail.lines.isEmpty()) {
                        Internal.ProtobufList bList2 = actOrFail.lines;
                        BuilderAccess.copyOnWrite(msg);
                        ClickTracking builder14 = (ClickTracking) BuilderAccess.instance(msg);
                        builder14.ensureLinesIsMutable();
                        MessageAccess.addAll(bList2, builder14.lines);
                    }
                    Dimensions3 dims = actOrFail.dimensions;
                    if (dims == null) {
                        // A missing dimensions message is replaced by the default instance, so the
                        // field is always set.
                        dims = Dimensions3.defaultInstance;
                    }
                    BuilderAccess.copyOnWrite(msg);
                    ClickTracking clickInfo = (ClickTracking) BuilderAccess.instance(msg);
                    dims.getClass();
                    clickInfo.dimensions = dims;
                    clickInfo.flags |= 16;
                    ByteString navEndpoint = actOrFail.trackingParams;
                    BuilderAccess.copyOnWrite(msg);
                    clickInfo = (ClickTracking) BuilderAccess.instance(msg);
                    navEndpoint.getClass();
                    // trackingParams is copied unconditionally; a null value would already have
                    // thrown at the getClass check just above.
                    clickInfo.flags |= 262144;
                    clickInfo.trackingParams = navEndpoint;
                    IntListMessage2 intList = actOrFail.intList;
                    if (intList == null) {
                        intList = IntListMessage2.DEFAULT_INSTANCE;
                    }
                    BuilderAccess.copyOnWrite(msg);
                    clickInfo = (ClickTracking) BuilderAccess.instance(msg);
                    intList.getClass();
                    clickInfo.intList = intList;
                    clickInfo.flags |= 2048;
                    Context context2 = (Context) commandResolver.delegate;
                    int offlinePromo = 2132017905;
                    // The primary button label is read from a string resource through the delegate
                    // Context.
                    String str = context2.getResources().getText(offlinePromo).toString();
                    ButtonContainer in2 = ServiceRegistry.buildPlaybackPayload(str);
                    BuilderAccess.copyOnWrite(msg);
                    clickInfo = (ClickTracking) BuilderAccess.instance(msg);
                    in2.getClass();
                    clickInfo.primaryButton = in2;
                    clickInfo.flags |= 128;
                    // A callback adds a secondary button labelled with callback.first; without
                    // one, pair2 is cleared and the dialog gets a NoOpCallback2.
                    if (callback != null) {
                        ButtonContainer in3 = ServiceRegistry.buildPlaybackPayload((String) callback.first);
                        BuilderAccess.copyOnWrite(msg);
                        clickInfo = (ClickTracking) BuilderAccess.instance(msg);
                        in3.getClass();
                        clickInfo.secondaryButton = in3;
                        clickInfo.flags |= 64;
                    } else {
                        pair2 = null;
                    }
                    ClickTracking buildMsg = (ClickTracking) msg.build();
                    // This path uses callback mode 0, while the ClickTracking path uses 1.
                    DialogLauncher.create(this.activity, buildMsg, this.commandRouter, logger2, null, true, true,
                            pair2 != null ? new RunnablePairCallback(pair2, 0) : new NoOpCallback2(), null, null, null, this.commandLogger, false);
                    return;
                }
            }
            // Reached by any other command type, and by ClickTracking or DialogContent commands
            // when no logger is given.
            present(command, logger2, callback);
        }
    }

    /**
     * Forwards the sign-out event unchanged to the superclass.
     */
    @Override
    @EventSubscriber
    public void handleSignOutEvent(Flags3 event) {
        super.handleSignOutEvent(event);
    }
}
