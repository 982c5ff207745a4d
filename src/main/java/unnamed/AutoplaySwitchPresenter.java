/*
 * Shows an autoplay row: a switch that mirrors the scoped "autoplay_enabled" preference (read as
 * true when unset), a title and subtitle, and below them an optional section of chips or a cached
 * section renderer. A flag chooses between two modes. In switch mode the switch is shown. In the
 * newer mode the switch is hidden, and the row appears only while autoplay is off, as a notice
 * with an info icon. bind registers this object as a state listener (and, in switch mode, as a
 * preference listener), and setAdapter removes both, so the two calls must be paired. In switch
 * mode a user toggle writes the preference, may show an undo warning, logs the click and asks the
 * playback service to update. Outside changes to the preference are pushed back into the switch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class AutoplaySwitchPresenter implements SharedPreferences.OnSharedPreferenceChangeListener,
      CompoundButton.OnCheckedChangeListener, ViewPresenter, StateListener
{
   private final PlaybackService playerState;
   private final PresenterViewHolder viewHolder;
   public final View rootView;
   public final LayersInteractionLogger eventLogger;
   private final InteractionLoggerController interactionLogger;
   /**
    * Rebuilt on every bind from the model's automix mode and the queue's local chips. It is null
    * until the first bind, and the toggle handler checks for that before logging.
    */
   private FcmTokenStore autoplayData;
   private final AccountPreferences preferences;
   public final MusicPlaybackQueue playbackState;
   private final ViewSlotHolder sectionList;
   private final ShelfPresenter3 commandResolver;
   private final Lazy dialogHost;
   private final SnackbarPresenter dialogs;

   private final SwitchCompat autoplaySwitch;
   private final ImageView infoIcon;
   private final ViewGroup container;
   public final ViewGroup sectionContainer;
   private final View divider;
   private final YouTubeTextView titleText;
   private final YouTubeTextView subtitleText;
   private final ExperimentFlags flags;
   private final HapticsController autoplayController;
   public final ModelWrapper navigator;
   public ChipCloudSection sectionPresenter;
   /**
    * False from bind until setAdapter, so onStateChanged only relogs for a row that is currently
    * bound.
    */
   private boolean bound;

   public AutoplaySwitchPresenter(Context context, PlaybackService playbackService,
                                  AccountPreferences accountPreferences, LayersInteractionLogger eventLogger,
                                  InteractionLoggerController interactionLogger, ModelWrapper navigator, MusicPlaybackQueue playbackQueue,
                                  ShelfPresenter3 commandResolver,
                                  Lazy dialogHostProvider, SnackbarPresenter dialogs, ExperimentFlags flags, HapticsController autoplayController,
                                  Environment2 environment) {
      this.playerState = playbackService;
      this.preferences = accountPreferences;
      this.viewHolder = new FrameViewHolder(context);
      this.eventLogger = eventLogger;
      this.interactionLogger = interactionLogger;
      this.navigator = navigator;
      this.playbackState = playbackQueue;
      this.commandResolver = commandResolver;
      this.dialogHost = dialogHostProvider;
      this.dialogs = dialogs;
      this.flags = flags;
      this.autoplayController = autoplayController;
      this.rootView = View.inflate(context, R.layout.autoplay_switch, null);
      this.divider = rootView.findViewById(R.id.top_divider);
      this.container = rootView.findViewById(R.id.autoplay_container);
      this.autoplaySwitch = rootView.findViewById(R.id.switch_autoplay);
      this.infoIcon = rootView.findViewById(R.id.info_icon);
      this.titleText = rootView.findViewById(R.id.primary_text);
      this.subtitleText = rootView.findViewById(R.id.autoplay_subtitle);
      this.infoIcon.setOnClickListener(new ActionClickListener3(this, 12));
      this.sectionContainer = rootView.findViewById(R.id.autoplay_section_container);
      this.sectionList = environment.createViewSlotHolder(sectionContainer, null);
      this.viewHolder.setView(rootView);
   }

   /**
    * Queried again on each call rather than stored. bind, the toggle handler and the preference
    * listener each branch on it separately.
    */
   private boolean isNewSectionEnabled() {
      return flags.getBooleanFlagSafe(231, 45799010L, false);
   }

   @Override
   public void setAdapter(PresenterAdapter listener) {
      // Undoes what bind set up. Removing both listeners stops a recycled row from reacting to
      // preference or logging changes meant for the item it now shows. The chip section presenter
      // and the section list are released as well.
      this.bound = true;
      // bind ends by applying page padding, so horizontal padding is reset to zero here before the
      // row is reused.
      UiHelpers3.setHorizontalPadding(((FrameViewHolder)this.viewHolder).container, 0, 0);
      this.interactionLogger.removeStateListener(this);
      this.preferences.unregisterOnSharedPreferenceChangeListener(this);
      if (this.sectionPresenter != null) {
         this.sectionPresenter.setAdapter(listener);
      }

      this.sectionList.clear();
   }

   @Override
   public void onStateChanged(InteractionLoggingEvent event) {
      // When a new screen is logged while the row is bound in switch mode, the row's visual
      // element container is added again so it is also attached to the new screen.
      if (InteractionLoggingEvent.LOGGED_NEW_SCREEN.equals(event)
            && !this.bound
            && !this.isNewSectionEnabled()
      ) {
         this.eventLogger.addVisualElementContainer(
            new VisualElementWrapper(
               VeTypeRegistry.createVeType(51009)
            )
         );
      }
   }

   @Override
   public void bind(PresentContext presentContext, Object model) {
      FcmTokenStore data = (FcmTokenStore)model;
      Object automixMode = data.context;
      MusicPlaybackQueue playbackState = this.playbackState;
      this.autoplayData = new FcmTokenStore(automixMode, playbackState.getLocalChips(), playbackState.localChipsSnapshot);
      this.bound = false;
      this.interactionLogger.addStateListener(this);
      // The container is logged on every bind, whichever mode is active.
      VisualElementWrapper visualElement = new VisualElementWrapper(VeTypeRegistry.createVeType(51009));
      this.eventLogger.addVisualElementContainer(visualElement);
      // New-section mode: the switch is never shown, and the preference is only read, never
      // written here.
      if (this.isNewSectionEnabled()) {
         this.autoplaySwitch.setVisibility(8);
         // With autoplay on (the value when unset), the row and divider are removed entirely, so
         // this mode shows nothing.
         if (this.preferences.getBoolean("autoplay_enabled", true)) {
            this.container.setVisibility(8);
            this.divider.setVisibility(8);
         } else {
            View rootView = this.rootView;
            ViewGroup container = this.container;
            Context ctx = rootView.getContext();
            this.container.setVisibility(0);
            this.divider.setVisibility(0);
            this.infoIcon.setVisibility(0);
            this.titleText.setText(
               ctx.getString(R.string.autoplay_disabled_title)
            );
            this.subtitleText.setVisibility(8);
            // Margins are changed only if the container's params support them. The end margin
            // comes from the switch-left-margin dimension, and top and bottom both get the 16dp
            // spacing. setLayoutParams makes the change take effect.
            if (this.container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)this.container.getLayoutParams();
               marginParams.setMarginEnd(
                  ctx.getResources().getDimensionPixelSize(R.dimen.autoplay_switch_left_margin)
               );
               
               int px = ctx.getResources().getDimensionPixelSize(
                  R.dimen.gm_spacing_16dp
               );
               marginParams.bottomMargin = px;
               marginParams.topMargin = px;
               container.setLayoutParams(marginParams);
            }
         }
      } else {
         this.infoIcon.setVisibility(8);
         this.autoplaySwitch.setVisibility(0);
         // The switch is set to the stored value before this object becomes its listener. On a
         // rebind the listener from the previous bind is still attached, but onCheckedChanged
         // ignores a value equal to the stored preference, so this does nothing.
         this.autoplaySwitch.setChecked(
            this.preferences.getBoolean("autoplay_enabled", true)
         );
         Object logger = LogTags.TAG;
         this.autoplaySwitch.isChecked();
         this.autoplaySwitch.setOnCheckedChangeListener(this);
         this.titleText.setText(this.rootView
            .getContext()
            .getString(R.string.autoplay_title)
         );
         // Finds the current video's music type. It stays UNKNOWN when there is no video or player
         // response, or when the number is unrecognised; a missing mediaFormat is read as the
         // default instance. Podcast episodes get no description subtitle.
         PlaybackService playbackService = this.playerState;
         MusicVideoType musicVideoType = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
         if (playbackService.getCurrentVideo() != null 
            && playbackService.getCurrentVideo().getPlayerResponse() != null
         ) {
            MediaFormatMessage mfm = playbackService.getCurrentVideo()
               .getPlayerResponse()
               .getPlaybackData()
               .mediaFormat;
            if (mfm == null) {
               mfm = MediaFormatMessage.DEFAULT_INSTANCE;
            }
            MusicVideoType parsedType = MusicVideoType.fromNumber(mfm.musicVideoType);
            if (parsedType != null) {
               musicVideoType = parsedType;
            }
         }

         if (MusicVideoTypes.isPodcastEpisode(musicVideoType)) {
            this.subtitleText.setVisibility(8);
         } else {
            this.subtitleText.setText(
               this.subtitleText.getContext()
                  .getResources()
                  .getString(R.string.autoplay_description)
            );
            this.subtitleText.setVisibility(0);
         }

         // Registered here and unregistered in setAdapter, so only changes made while bound reach
         // onSharedPreferenceChanged.
         this.preferences.registerOnSharedPreferenceChangeListener(this);
         this.container.setVisibility(0);
      }

      // The section area starts hidden on every bind. It is shown below only when section content
      // is actually bound into it.
      this.sectionContainer.setVisibility(8);
      // Sections and margins are only touched when autoplay is on. When it is off, the container
      // keeps whatever margins it already had.
      if (this.preferences.getBoolean("autoplay_enabled", true)) {
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.container.getLayoutParams();
         // A cached section renderer takes priority. The chip presenter is released with
         // setAdapter(null), then the list is cleared and the cached renderer is bound into it.
         if (((Optional) this.autoplayData.cache).isPresent()) {
            if (this.sectionPresenter != null) {
               this.sectionPresenter.setAdapter(null);
            }

            this.sectionList.clear();
            this.sectionList.bind((SectionRenderer) ((Optional) autoplayData.cache).get(), false);
            this.sectionContainer.setVisibility(0);
         } else {
            this.sectionList.clear();
            SwitchConsumer7 consumer = new SwitchConsumer7(this, 3);
            Object sectionData = this.autoplayData.preferences;
            Optional optional = (Optional) sectionData;
            // The chip section is built only when chip data is present and its chip list is
            // non-empty. The chip presenter is created through the factory once and then reused on
            // later binds.
            if (true == optional.isPresent()) {
               Object chipData = optional.get();
               Object target = consumer.target;
               ChipCloudRendererSpec section = (ChipCloudRendererSpec)chipData;
               AutoplaySwitchPresenter presenter = (AutoplaySwitchPresenter)target;
               if (!section.chips.isEmpty()) {
                  if (presenter.sectionPresenter == null) {
                     presenter.sectionPresenter = (ChipCloudSection)UiHelpers2.createBinder(
                        presenter.navigator.presenterFactory,
                        section,
                        null
                     );
                  }

                  ChipSelectionController controlller = presenter.playbackState.localChipState;
                  // The chip controller is marked pending before the bind and is passed, together
                  // with a transparent background colour, through a fresh PresentContext that uses
                  // the row's event logger.
                  controlller.markPendingSelection();
                  PresentContext binder = new PresentContext();
                  binder.setInteractionLogger(presenter.eventLogger);
                  binder.put("backgroundColor", presenter.rootView.getContext().getColor(android.R.color.transparent));
                  binder.put("chipCloudController", controlller);
                  presenter.sectionPresenter.bind(binder, section);
                  ViewGroup sectionContainer = presenter.sectionContainer;
                  // A reused presenter's view is already in the container from an earlier bind.
                  // ViewGroup.addView throws IllegalStateException for a child that already has a
                  // parent, so it is added only when it is absent.
                  if (sectionContainer.indexOfChild(presenter.sectionPresenter.getView2()) < 0) {
                     sectionContainer.addView(presenter.sectionPresenter.getView2());
                  }

                  sectionContainer.setVisibility(0);
               }
            }
         }

         boolean hasSectionData;
         label151: {
            // True when either optional is present, even if the chip list was empty and nothing
            // was shown.
            if (((Optional) this.autoplayData.cache).isPresent()
               || ((Optional) this.autoplayData.preferences).isPresent()
            ) {
               hasSectionData = true;
               break label151;
            }

            hasSectionData = false;
         }

         int leftMargin = layoutParams.leftMargin;
         int topMargin = layoutParams.topMargin;
         int rightMargin = layoutParams.rightMargin;
         View rootView = this.rootView;
         // Only the bottom margin changes; the other three are kept. For example, with a cached
         // renderer or chip data present, the bottom margin is the autoplay_switch_left_margin
         // offset. With neither, it is array_item_top_margin.
         int bottomMarginRes = R.dimen.autoplay_switch_left_margin;
         if (!hasSectionData) {
            bottomMarginRes = R.dimen.array_item_top_margin;
         }

         layoutParams.setMargins(leftMargin, topMargin, rightMargin, rootView.getResources().getDimensionPixelOffset(bottomMarginRes));
         this.container.setLayoutParams(layoutParams);
      }

      // Applied last on every bind; setAdapter zeroes the horizontal part again.
      UiHelpers3.applyPagePadding(((FrameViewHolder)this.viewHolder).container, presentContext);
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Only switch mode reacts, and only to a value that differs from the stored preference. A
      // programmatic setChecked with the stored value, from bind or onSharedPreferenceChanged,
      // therefore does nothing.
      if (!this.isNewSectionEnabled()) {
         AccountPreferences preferences = this.preferences;
         if (preferences.getBoolean("autoplay_enabled", true) != isChecked) {
            this.autoplayController.playDoubleClick();
            Object logger = LogTags.TAG;
            PrefixedEditor editor = preferences.edit();
            editor.putScopedBoolean("autoplay_enabled", isChecked);
            editor.apply();

            sectionVisibility: {
               // On the first change since the default, the "user changed" marker is written
               // unless the automix mode is UNKNOWN. With UNKNOWN the marker is never set, so
               // later toggles pass through here again. Only DEFAULT_ON gets special handling.
               // Switching off shows an undo warning and hides the sections; switching on shows
               // them. In every other case the section area simply follows the switch.
               if (!preferences.getBoolean("has_user_changed_default_autoplay_mode", false)) {
                  if (autoplayData.context != AutomixMode.AUTOMIX_MODE_UNKNOWN) {
                     editor = preferences.edit();
                     editor.putScopedBoolean("has_user_changed_default_autoplay_mode", true);
                     editor.apply();
                  }
                  if (autoplayData.context == AutomixMode.AUTOMIX_MODE_DEFAULT_ON) {
                     if (!isChecked) {
                        Lazy host = this.dialogHost;
                        // The warning is anchored to the dialog host's view when that Lazy is
                        // provided, and to this row's container otherwise.
                        MealbarController initializer = MealbarController.make(host != null ? (View) host.get() : getView2(),
                              getView2().getResources().getString(R.string.autoplay_switch_turn_off_warning_title),
                              getView2().getResources().getString(R.string.autoplay_switch_turn_off_warning_subtitle),
                              dialogs);
                        ShelfPresenter3 commandResolver = this.commandResolver;
                        // The undo action request is built through a builder. requestConfig is set
                        // to the formatted undo text and 0x40 is ORed into requestFlags, then the
                        // request goes to the action button together with the command resolver.
                        GeneratedMessageLite.ExtendableBuilder requestBuilder = (GeneratedMessageLite.ExtendableBuilder)LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
                        FormattedText undoText = TextFormatter.format(this.rootView.getContext().getString(R.string.music_action_undo));
                        BuilderAccess.copyOnWrite(requestBuilder);
                        LargeRendererRequest instance = (LargeRendererRequest)BuilderAccess.instance(requestBuilder);
                        undoText.getClass();
                        instance.requestConfig = undoText;
                        instance.requestFlags |= 0x40;
                        initializer.bindActionButton(
                           commandResolver,
                           (LargeRendererRequest)requestBuilder.build(),
                           null
                        );
                        initializer.enqueue();
                        // Breaking out here skips the generic visibility rule below, which would
                        // otherwise undo this choice.
                        sectionContainer.setVisibility(8);
                        break sectionVisibility;
                     }
                     sectionContainer.setVisibility(0);
                     break sectionVisibility;
                  }
               }

               if (!isChecked) {
                  sectionContainer.setVisibility(8);
               } else {
                  sectionContainer.setVisibility(0);
               }
            }

            if (autoplayData != null) {
               GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
               GeneratedMessageLite.Builder boundsBuilder = RangeBounds.DEFAULT_INSTANCE.newBuilderForType();
               // This read passes false as the fallback, unlike the other reads. Worked values: 2
               // when the preference reads true and 3 otherwise, decremented before storing, so 1
               // means on and 2 means off.
               int value = true == preferences.getBoolean("autoplay_enabled", false) ?
                  2 : 3;

               BuilderAccess.copyOnWrite(boundsBuilder);
               RangeBounds instance = (RangeBounds)BuilderAccess.instance(boundsBuilder);
               --value;
               instance.value = value;
               // Each assigned field gets its bit ORed into flags: 0x1 for value and 0x8000 for
               // rangeBounds.
               instance.flags |= 0x1;

               BuilderAccess.copyOnWrite(sessionBuilder);

               SessionState sessionState = (SessionState)BuilderAccess.instance(sessionBuilder);
               RangeBounds rangeBounds = (RangeBounds)boundsBuilder.build();
               rangeBounds.getClass();
               sessionState.rangeBounds = rangeBounds;
               sessionState.flags |= 0x8000;

               // Logged as a generic click on the same visual element type that bind registers;
               // the playback service is then asked to update.
               eventLogger.logInteraction(
                     InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                     new VisualElementWrapper(
                        VeTypeRegistry.createVeType(51009)
                     ),
                     (SessionState)sessionBuilder.build()
               );
               playerState.postUpdate();
            }
         }
      }
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      if (!isNewSectionEnabled()) {
         AccountPreferences accountPreferences = this.preferences;
         // The listener receives the raw stored key, so it is compared with the scoped form of
         // "autoplay_enabled". The value is read under that same scoped key, falling back to true.
         if (TextUtils.equals(key, accountPreferences.scopeKey("autoplay_enabled"))) {
            boolean enabled = sharedPreferences.getBoolean(accountPreferences.scopeKey("autoplay_enabled"), true);
            Object logger = LogTags.TAG;
            // Setting the switch fires onCheckedChanged, which finds the value equal to the stored
            // preference and returns without writing, so no update loop forms.
            this.autoplaySwitch.setChecked(enabled);
         }
      }
   }

   @Override
   public View getView2() {
      return ((FrameViewHolder)viewHolder).container;
   }

}
