/*
 * Supplies a toolbar avatar button. createActionView inflates the avatar layout and keeps its
 * ImageView, and updateAvatarImage fills that view when it is created and again on each sign-in
 * event from the event bus. The image comes first from the owner thumbnail of the stored guide
 * response, then from the identity writer's avatar, and otherwise a placeholder person icon. The
 * constructor has the activity's generated component populate the public fields and then registers
 * on the event bus, so delivery stops only after unregister. Clicks on the inflated view go to an
 * AvatarMenuOpenAction.
 */
package com.google.android.apps.youtube.music.ui.avatarmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;

import unnamed.SharedHelpers;
import unnamed.ImageLoader;
import unnamed.ImageViewHolder;
import unnamed.Session;
import unnamed.ArtworkThumbnail;
import unnamed.ViewPresenterBase;
import unnamed.ClickTracker;
import androidx.fragment.app.FragmentManager;
import unnamed.OfflineInnerTubeResponseStore;
import unnamed.AvatarMenuOpenAction;
import unnamed.AvatarProviderListener;
import unnamed.DebouncedClickListener;
import unnamed.IdentityStateListener;
import unnamed.AndroidUtils;
import unnamed.EventBus;
import unnamed.EventSubscriber;
import unnamed.ViewBinder;
import unnamed.GuideEntry;
import unnamed.ResultHolder4;
import androidx.fragment.app.FragmentManager;
import com.google.common.flogger.GoogleLogger;

public class AvatarActionProvider extends ViewPresenterBase implements View.OnClickListener, ViewBinder {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/avatarmenu/AvatarActionProvider");
    /**
     * Consulted only when the guide response yields no renderer; its writer's avatar is the second
     * image source.
     */
    public IdentityStateListener guideState;
    /**
     * Null until createActionView runs; while it is null, updateAvatarImage logs a warning and
     * does nothing.
     */
    private ImageView avatarView;
    public ImageLoader avatarImageLoader;
    public EventBus eventBus;
    private final Context context;
    /**
     * Created lazily on the first update that has a view, then reused for every later update.
     */
    private ImageViewHolder avatarImageController;
    public OfflineInnerTubeResponseStore guideDataStore;
    private final DebouncedClickListener clickHandler;
    public ClickTracker clickTracker;
    public FragmentManager fragmentManager;

    public AvatarActionProvider(Context context) {
        super(context);
        // Throws NullPointerException early when context is null.
        context.getClass();
        this.context = context;
        ((AvatarProviderListener) AvatarProviderListener.class.cast(AndroidUtils.requireGeneratedComponent(AndroidUtils.getActivity(context)))).onAvatarProvider(this);
        // The component call above must come first: eventBus here and clickTracker on the next
        // line are public fields that nothing in this class assigns, and they are read only after
        // that call.
        eventBus.register(this);
        clickHandler = new AvatarMenuOpenAction(this, clickTracker);
    }

    /**
     * Any sign-in result refreshes the avatar; the result payload itself is never read.
     */
    @EventSubscriber
    public void handleSignInEvent(ResultHolder4 result) {
        updateAvatarImage();
    }

    @Override
    public final View createActionView() {
        // Inflated with no parent, so the caller attaches the returned group.
        ViewGroup group = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.avatar_view, null);
        avatarView = (ImageView) group.findViewById(R.id.avatar_image_view);
        updateAvatarImage();
        // The whole group, not only the image, receives clicks.
        group.setOnClickListener(this);
        return group;
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    /**
     * Chooses the image source in a fixed order: the guide renderer's owner thumbnail, then the
     * identity writer's avatar thumbnail, then a placeholder drawable.
     */
    private final void updateAvatarImage() {
        // A sign-in event can arrive before the action view exists; the later createActionView
        // call refreshes the image itself.
        if (avatarView == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/ui/avatarmenu/AvatarActionProvider", "updateAvatarImage", 95, "AvatarActionProvider.java")).log("AvatarActionProvider hasn't created the action view.");
            return;
        }
        if (avatarImageController == null) {
            avatarImageController = new ImageViewHolder(avatarImageLoader, avatarView, false);
        }
        GuideEntry guideResponse = null;
        // A failed read is logged and leaves guideResponse null, so the code falls through to the
        // identity avatar or the placeholder.
        try {
            guideResponse = guideDataStore.getGuide();
        } catch (IOException e) {
            SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to load guide response", "com/google/android/apps/youtube/music/ui/avatarmenu/AvatarActionProvider", "updateAvatarImage", 'l', "AvatarActionProvider.java", e);
        }

        Session guideRenderer = guideResponse != null ? guideResponse.getRenderer() : null;
        if (guideRenderer != null) {
            ImageViewHolder controller = avatarImageController;
            ArtworkThumbnail thumbnail = guideRenderer.owner;
            // A renderer with no owner thumbnail still wins over the identity avatar and loads the
            // default thumbnail instance.
            controller.loadRequest(thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail, null);
        } else if (guideState.getWriter() != null && guideState.getWriter().avatar != null) {
            this.avatarImageController.loadRequest(guideState.getWriter().avatar.getThumbnail(), null);
        } else {
            // The controller is reset before the placeholder resource is put straight onto its
            // image view.
            avatarImageController.reset();
            avatarImageController.imageView.setImageResource(R.drawable.ic_music_person_picker_24);
        }

    }

    @Override
    public final void onClick(View view) {
        // Delegates to the AvatarMenuOpenAction built in the constructor.
        clickHandler.onClick(view);
    }
}
