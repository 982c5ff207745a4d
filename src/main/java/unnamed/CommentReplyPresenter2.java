/*
 * Receives reply and comment responses for a comment dialog through two listener interfaces and
 * handles both in nearly the same way. Each handler first cancels the dialog. It then either
 * passes the response footer to the service helper, when the response has bit 2 of count set or
 * has no children, or adds four visual element containers and dispatches the children through the
 * command router. Errors from both interfaces go to the bitmap callback's onError, and the session
 * id given at construction answers both getSessionId methods.
 */
package unnamed;

import android.app.Activity;

public final class CommentReplyPresenter2 implements ReplyCallback, ReplyListener
{
    private final Activity activity;
    private final ServiceHelper navigator;
    private final CommentDialogContract dialog;
    private final String sessionId;
    private final BitmapCallback commandRouter;
    private final CommandRouter2 replyAdapter;

    public CommentReplyPresenter2(Activity activity, ServiceHelper navigator, CommentDialogContract dialog, String sessionId,
            BitmapCallback commandRouter, CommandRouter2 replyAdapter) {
        this.activity = activity;
        this.navigator = navigator;
        this.dialog = dialog;
        this.sessionId = sessionId;
        this.commandRouter = commandRouter;
        this.replyAdapter = replyAdapter;
    }

    /**
     * A logger is available only when the activity implements LayersInteractionLoggerProvider;
     * otherwise the result is null, so every logging step checks it first.
     */
    private LayersInteractionLogger getEventLogger() {
        if (activity instanceof LayersInteractionLoggerProvider) {
            return ((LayersInteractionLoggerProvider) activity).getLayersInteractionLogger();
        } else {
            return null;
        }
    }

    @Override
    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public final void onError3(ChunkError chunkError) {
        commandRouter.onError(chunkError);
    }

    @Override
    public final void onReplyResponse(ReplyResponse commentContinuationBodyResponseModelLite) {
        // The dialog is cancelled before either branch runs, so it closes even when the response
        // only carries a footer.
        dialog.cancelDialog();
        // Bit 2 of count or an empty children list takes the footer path. For example, count 0
        // with three children goes to dispatchAll instead.
        if ((commentContinuationBodyResponseModelLite.count & 2) != 0 || commentContinuationBodyResponseModelLite.children.size() <= 0) {
            ServiceHelper serviceHelper = this.navigator;
            ResponseFooter footer = null;
            // Bit 4 of count decides whether the footer is passed; otherwise handleResponse
            // receives null.
            if ((commentContinuationBodyResponseModelLite.count & 4) != 0) {
                ResponseFooter footer2 = commentContinuationBodyResponseModelLite.footer;
                if (footer2 == null) {
                    footer2 = ResponseFooter.defaultInstance;
                }
                footer = footer2;
            }
            serviceHelper.handleResponse(footer, null);
            ReplyResponseBody body = commentContinuationBodyResponseModelLite.body;
            // A visual element is logged only for a body whose value case is 62285947, whose
            // content has bit 16 of offset set, and when a logger exists.
            if ((body == null ? ReplyResponseBody.DEFAULT_INSTANCE : body).valueCase == 62285947) {
                ReplyResponseBody body2 = commentContinuationBodyResponseModelLite.body;
                if (body2 == null) {
                    body2 = ReplyResponseBody.DEFAULT_INSTANCE;
                }
                ReplyBodyContent bodyContent = body2.valueCase == 62285947 ? (ReplyBodyContent) body2.value : ReplyBodyContent.DEFAULT_INSTANCE;
                if ((bodyContent.offset & 16) != 0 && getEventLogger() != null) {
                    getEventLogger().logVisualElement(new VisualElementWrapper(bodyContent.content.get()));
                }
            }
        } else {
            if (getEventLogger() != null) {
                ResponseFooter footer3 = commentContinuationBodyResponseModelLite.footer;
                // Containers are added only when the footer's version has bit 8192 set and enabled
                // is true; a missing footer reads as the default instance.
                if (((footer3 == null ? ResponseFooter.defaultInstance : footer3).version & 8192) != 0) {
                    ResponseFooter footer4 = commentContinuationBodyResponseModelLite.footer;
                    if ((footer4 == null ? ResponseFooter.defaultInstance : footer4).enabled) {
                        getEventLogger().addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(103918)));
                        getEventLogger().addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(104381)));
                        getEventLogger().addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(104380)));
                        getEventLogger().addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(104382)));
                    }
                }
            }
            // Children are dispatched whether or not a logger was found or the containers were
            // added.
            this.replyAdapter.dispatchAll(commentContinuationBodyResponseModelLite.children);
        }
    }

    @Override
    public final void onError(ChunkError chunkError) {
        commandRouter.onError(chunkError);
    }

    @Override
    public final void onReplyResponse(CommentResponse commentContinuationBodyResponseModelLite) {
        dialog.cancelDialog();
        if ((commentContinuationBodyResponseModelLite.count & 2) != 0 || commentContinuationBodyResponseModelLite.children.size() <= 0) {
            ServiceHelper serviceHelper = this.navigator;
            ResponseFooter footer = null;
            // Unlike the ReplyResponse overload, bit 8 of count gates the footer here.
            if ((commentContinuationBodyResponseModelLite.count & 8) != 0) {
                ResponseFooter footer2 = commentContinuationBodyResponseModelLite.footer;
                if (footer2 == null) {
                    footer2 = ResponseFooter.defaultInstance;
                }
                footer = footer2;
            }
            serviceHelper.handleResponse(footer, null);
            CommentResponseBody body = commentContinuationBodyResponseModelLite.body;
            int bodyCase = (body == null ? CommentResponseBody.DEFAULT_INSTANCE : body).valueCase;
        } else {
            if (getEventLogger() != null) {
                ResponseFooter footer3 = commentContinuationBodyResponseModelLite.footer;
                if (((footer3 == null ? ResponseFooter.defaultInstance : footer3).version & 8192) != 0) {
                    ResponseFooter footer4 = commentContinuationBodyResponseModelLite.footer;
                    if ((footer4 == null ? ResponseFooter.defaultInstance : footer4).enabled) {
                        getEventLogger().addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(103918)));
                        getEventLogger().addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(104381)));
                        getEventLogger().addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(104380)));
                        getEventLogger().addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(104382)));
                    }
                }
            }
            this.replyAdapter.dispatchAll(commentContinuationBodyResponseModelLite.children);
        }
    }
}
