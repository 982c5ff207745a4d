/*
 * Carries out actions chosen from a live chat item's context menu and reacts to the service
 * responses they produce. dispatchCommand closes any open live chat item dialog. It then routes
 * the item's primary endpoint, else its secondary one, else a nested command, passing this
 * controller in the routing map under the endpoint tag key. onResponse turns a ServiceResponse
 * into a subtitle menu. It turns a ResultRecord into chat commands plus a multiselect request, a
 * dialog, an alert or a toast. Any other response is only logged.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;

public final class LiveChatContextMenuController implements LiveChatHost, ResponseCallback {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/livechat/contextmenu/LiveChatContextMenuController");

    private final CommandRouter2 commandRouter;
    private final EndpointHandler endpointHandler;
    private final Pair2 messageSender;
    public final Context context;
    private final Provider serviceProvider;
    private final ActionHandler primaryHandler;
    private final ActionHandler secondaryHandler;
    /**
     * Set from outside; while it is null, result commands are not sent to the chat.
     */
    public LiveChatComponent chatContext;

    public LiveChatContextMenuController(Context context, CommandRouter2 commandRouter2,
                                         EndpointHandler endpointHandler, Pair2 pair2,
                                         Provider provider3, ActionHandler handler1, ActionHandler handler2) {
        commandRouter2.getClass();
        this.commandRouter = commandRouter2;
        this.endpointHandler = endpointHandler;
        this.messageSender = pair2;
        this.context = context;
        this.serviceProvider = provider3;
        this.primaryHandler = handler1;
        this.secondaryHandler = handler2;
    }

    @Override
    public final LiveChatComponent getContext() {
        return chatContext;
    }

    /**
     * This and the other LiveChatHost getters below return null.
     */
    @Override
    public final ItemListMessage5 getChatState() {
        return null;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final ResponseCallback getParentListener() {
        return null;
    }

    /**
     * Any error response only shows a fixed toast string.
     */
    @Override
    public final void onErrorResponse(ChunkError error) {
        UiUtil.showToast(context, 2132018349, 1);
    }

    @Override
    public final void onComplete() {
    }

    public final void dispatchCommand(TaggedValue4 value) {
        DialogFragment existing;
        Map map;
        Context ctx = this.context;
        if (ctx instanceof FragmentActivity) {
            // Only a FragmentActivity context can hold the tagged dialog; it is closed before any
            // command is routed.
            existing = (DialogFragment) ((FragmentActivity) ctx).getSupportFragmentManager().findFragmentByTag("show_live_chat_item");
            if (existing != null) {
                existing.dismiss();
            }
        }

        map = new HashMap();
        // The controller itself goes into the map under the endpoint tag key, so every route below
        // carries it.
        map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", (Object) this);

        NavigationEndpoint navEndpoint;
        // Endpoints are tried in order: primary, then secondary, then the command inside a
        // NavigationEndpoint of kind 66441155. At most one of them is routed.
        if (SpanUtils.getPrimaryEndpoint(value) != null) {
            commandRouter.route(SpanUtils.getPrimaryEndpoint(value), map);
        } else {
            if (SpanUtils.getSecondaryEndpoint(value) != null) {
                commandRouter.route(SpanUtils.getSecondaryEndpoint(value), map);
            } else {
                // For other kinds, the default NavigationEndpoint instance is checked instead, and
                // its flags decide whether the default command is routed.
                if (value.kind != 66441155) {
                    navEndpoint = NavigationEndpoint.DEFAULT_INSTANCE;
                } else {
                    navEndpoint = (NavigationEndpoint) value.value;
                }
                // Bit 0x80 of flags gates routing of the nested command; a null nested command
                // falls back to CommandProto's default instance.
                if ((navEndpoint.flags & 0x80) != 0) {
                    CommandProto cp;
                    if (value.kind == 66441155) {
                        NavigationEndpoint nav2 = (NavigationEndpoint) value.value;
                        cp = nav2.second;
                        if (cp == null) {
                            cp = CommandProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        NavigationEndpoint nav3 = NavigationEndpoint.DEFAULT_INSTANCE;
                        cp = nav3.second;
                        if (cp == null) {
                            cp = CommandProto.DEFAULT_INSTANCE;
                        }
                    }
                    commandRouter.route(cp, map);
                }
            }
        }
    }

    /**
     * Shows a toast for a ResultRecord. Flag 4 shows the choice's formatted text, using default
     * instances for missing parts. Flag 2 without flag 4 shows nothing, and neither flag shows a
     * fixed string.
     */
    public static final void showResult(Context context, ResultRecord result) {
        FormattedText ref;
        int flags = result.flags;
        if ((flags & 4) != 0) {
            RefRecord choiceRecord = result.choice;
            if (choiceRecord == null) {
                choiceRecord = RefRecord.DEFAULT_INSTANCE;
            }
            ref = choiceRecord.ref;
            if (ref == null) {
                ref = FormattedText.DEFAULT_INSTANCE;
            }
        } else if ((flags & 2) != 0) {
            return;
        } else {
            UiUtil.showToast(context, 2132019997, 1);
            return;
        }
        // TextFormatter.format turns the FormattedText into the text shown in the toast.
        UiUtil.showToastText(context, TextFormatter.format(null, ref, null, false), 1);
    }

    @Override
    public final void onResponse(Object response) {
        if (response instanceof ServiceResponse) {
            ServiceResponse sr = (ServiceResponse) response;
            ServiceResponseBody body = sr.body;
            if (body == null) {
                body = ServiceResponseBody.DEFAULT_INSTANCE;
            }
            int caseType = body.valueCase;
            // Only the LocaleSettings case is handled; other ServiceResponse bodies are ignored.
            if (caseType == 113762946) {
                LocaleSettings msg = body.valueCase == 113762946 ? (LocaleSettings) body.value
                        : LocaleSettings.DEFAULT_INSTANCE;
                endpointHandler.showSubtitleMenu(msg, this);
            }
        } else if (response instanceof ResultRecord) {
            ResultRecord result = (ResultRecord) response;
            if (result != null) {
                // Result commands are sent only when there are some and a chat context is set.
                if (result.items.size() > 0 && chatContext != null) {
                    messageSender.sendCommands(result.items, chatContext, true);
                }
                ChoiceRecord choice = null;
                // Flag 16 marks an extra ChoiceRecord. Its tag picks a multiselect request or a
                // dialog, and either one ends handling here, with no alert or toast.
                if ((result.flags & 16) != 0) {
                    choice = result.extra;
                    if (choice == null) {
                        choice = ChoiceRecord.DEFAULT_INSTANCE;
                    }
                }
                if (choice != null) {
                    if (choice.tag == 171313147) {
                        ((MultiselectOption) serviceProvider.get()).handleRequest(choice.tag == 171313147
                                ? (MultiselectRequest) choice.value : MultiselectRequest.DEFAULT_INSTANCE, this);
                        return;
                    }
                    if (choice.tag == 85374086) {
                        DialogData dd = choice.tag == 85374086 ? (DialogData) choice.value
                                : DialogData.DEFAULT_INSTANCE;
                        DialogHelper.show(context, dd, commandRouter, primaryHandler, this, secondaryHandler);
                        return;
                    }
                }
                // When no choice was handled above, flag 2 shows a cancelable alert with the
                // result text; otherwise showResult picks a toast.
                if ((result.flags & 2) != 0) {
                    FormattedText ref = result.ref;
                    if (ref == null) {
                        ref = FormattedText.DEFAULT_INSTANCE;
                    }
                    View v = new AlertDialog.Builder(context)
                            .setCancelable(true)
                            .setMessage(TextFormatter.format(null, ref, null, false))
                            .setPositiveButton(2132018926, new DialogClickListener(this, result, 6))
                            .show()
                            .findViewById(android.R.id.message);
                    // The message TextView gets LinkMovementMethod so that links in the text can
                    // be tapped.
                    if (v instanceof TextView) {
                        ((TextView) v).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    showResult(context, result);
                }
            }
        } else {
            // Any other response type is logged as a warning and otherwise ignored.
            GoogleLogger.Api record = (GoogleLogger.Api) logger.atWarning();
            GoogleLogger.Api entry = (GoogleLogger.Api) record.withInjectedLogSite(
                    "com/google/android/libraries/youtube/livechat/contextmenu/LiveChatContextMenuController",
                    "onResponse", 174, "LiveChatContextMenuController.java");
            entry.log("Unhandled ServiceListener response received!");
        }
    }
}
