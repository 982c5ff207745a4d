/*
 * Fragment that renders one response model's detail container and logs the interaction that led to
 * it. newInstance stores the model and the invoking command in the arguments, and onCreate reads
 * them back. onCreateView inflates the layout, starts interaction logging and builds the content
 * views, and onDestroyView tears those views down. A flag decides whether state always comes from
 * the arguments or from saved instance state, and onSaveInstanceState follows the same flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ResponseModelFragment extends BaseFragment implements RequestCallback {

    private ResponseWrapper responseModel;
    private CommandProto invokingNavigation;
    private ViewGroup contentView;

    public LayersInteractionLogger eventLogger;
    public PivotBarController experiments;
    public Handler mainHandler;
    public ElementWrapperFactory elementWrapper;
    public ModelWrapper presenterSettings;
    public EventBus clickHandler;
    public ExperimentFlags flags;

    public ResponseModelFragment() {}

    public static ResponseModelFragment newInstance(ResponseWrapper
                                                        responseModel,
                                                    CommandProto
                                                        invokingNavigation) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("response_model", responseModel);
        // The command is stored as serialized bytes, so invokingNavigation must be non-null here.
        bundle.putByteArray("invoking_navigation", invokingNavigation.toByteArray());

        ResponseModelFragment fragment = new ResponseModelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void onCreate(
        Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);

        // With the flag on, arguments always win over saved state, which matches
        // onSaveInstanceState writing nothing in that case; with the flag off, saved state is used
        // when present.
        if (this.flags.getBooleanFlag(45867718L, false)
            || savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            // Both fields stay null if neither bundle exists, which later makes onCreateView skip
            // logging and rendering.
            this.responseModel = savedInstanceState.getParcelable("response_model");
            this.invokingNavigation = CommandUtil.parseCommand(
                savedInstanceState.getByteArray("invoking_navigation"));
        }
    }

    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(
            R.layout.feedback_ack_fragment, container, false);
        this.contentView =
            (ViewGroup) rootView.findViewById(R.id.content_container);
        // Without a model the view is returned empty and no interaction is started.
        if (this.responseModel != null) {
            this.eventLogger.startInteraction(
                VeTypeRegistry.createDefaultVeType(
                    MusicRendererUtils.getMusicEventCode(
                        this.invokingNavigation)),
                SurfaceMode.DEFAULT,
                this.invokingNavigation);
            // Tab-layout logging is initialised only after the interaction has started.
            if (this.experiments.isTabLayoutVisible()) {
                this.experiments.initInteractionLogging(this.eventLogger);
            }
            this.eventLogger.addVisualElement(
                new VisualElementWrapper(
                    this.responseModel.getRequestTrackingParams()));
            ResponseWrapper responseModel = this.responseModel;
            // Rechecked because contentView can be null if the layout lacks the container.
            if (responseModel != null && this.contentView != null) {
                ResponseContents contents = responseModel.response.contents;
                if (contents == null) {
                    contents = ResponseContents.DEFAULT_INSTANCE;
                }
                // Only a payload of the detail container kind is rendered as such.
                DetailContainer detailContainer = contents.kindCase == 153515154
                    ? (DetailContainer) contents.payload
                    : DetailContainer.DEFAULT_INSTANCE;
                // The wrapped detail container's view is added to contentView and fills the parent
                // in both directions.
                UiHelpers3.addViewFromModel(
                    this.elementWrapper.wrap(detailContainer),
                    this.contentView,
                    this.presenterSettings.model,
                    new BindingArgs()
                        .setInteractionLogger(this.eventLogger)
                        .put(
                            "ElementPresenter#LAYOUT_PARAMS",
                            new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)));
            }
            // Posted ahead of other pending messages on the main handler, so it runs before work
            // that is already queued.
            this.mainHandler.postAtFrontOfQueue(new ActionRunnable3(this, 10));
        }
        return rootView;
    }

    public final void onDestroyView() {
        // Children are removed before the reference is dropped; a second call finds null and does
        // nothing.
        if (this.contentView != null) {
            UiHelpers3.removeAllChildren(
                this.contentView,
                this.presenterSettings.model);
            this.contentView = null;
        }
        super.onDestroyView();
    }

    public final void onSaveInstanceState(
        Bundle outState
    ) {
        // Mirrors onCreate: with the flag on nothing is saved, because the arguments are reread
        // instead.
        if (!this.flags.getBooleanFlag(45867718L, false)) {
            outState.putParcelable("response_model", this.responseModel);
            if (this.invokingNavigation != null) {
                outState.putByteArray(
                    "invoking_navigation",
                    this.invokingNavigation.toByteArray());
            }
        }
    }

    public final void handle(
        ChunkError error,
        ContinuationData continuationData
    ) {}
}
