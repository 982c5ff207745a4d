/*
 * Turns a triggered survey response into a displayed survey, shown inside a container that fades
 * and slides on screen. showSurvey fills a SurveyModelBuilder from the single-option part (config)
 * or the checkbox part (settings) of the response and builds a SurveyModel. It then drops the
 * survey if the current trigger is not allowed or its id was already shown, and logs an
 * impression. Next it fills the option views through a lazily created HatsSurveyController,
 * animates the container in and hands the survey's endpoints to surveyHost. The container comes
 * from getHatsContainer and needs surveyParent to be set first, and shownSurveyIds persists across
 * calls on the same instance.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.music.survey.HatsContainer;
import com.google.android.apps.youtube.music.survey.HatsHorizontalSurvey;
import com.google.android.apps.youtube.music.survey.HatsSurvey;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

public final class SurveyController {
   /**
    * Receives the endpoints collected at the end of showSurvey through CommandUtils.showItems.
    */
   public final CommandRouter2 surveyHost;
   /**
    * Supplies the interaction logger that records an impression for each survey that passes the
    * trigger and duplicate checks.
    */
   public final LayersInteractionLoggerProvider eventLogger;
   /**
    * When true, showSurvey first runs the hide animation on the existing container before filling
    * it again.
    */
   public boolean isVisible;
   /**
    * Parent the survey container is inflated into and added to; it must be non-null before the
    * first getHatsContainer call, or that call throws.
    */
   public FrameLayout surveyParent;
   private final Context context;
   /**
    * Providers that are read once, when surveyViewHolder is first built.
    */
   private final MediaKeys dependencies;
   // Ids of surveys already shown, so the same survey is not shown twice.
   private final Set shownSurveyIds;
   /**
    * Inflated on first use and added to surveyParent a single time, then reused for every later
    * survey.
    */
   private HatsContainer hatsContainer;
   /**
    * Built on the first survey that gets past the filters and reused afterwards; its pendingAction
    * is replaced on each call.
    */
   private HatsSurveyController surveyViewHolder;

   public SurveyController(Context context, CommandRouter2 surveyHost, MediaKeys dependencies, LayersInteractionLoggerProvider eventLogger) {
      this.surveyHost = surveyHost;
      this.context = context;
      this.dependencies = dependencies;
      this.eventLogger = eventLogger;
      this.shownSurveyIds = new HashSet();
   }

   /**
    * Fades the container from opaque to transparent while moving it down by its own height, read
    * when the animator is created. For example, at a height of 300 px translationY goes from 0 to
    * 300; at a height of 0 the container only fades.
    */
   public final Animator createHideAnimator() {
      PropertyValuesHolder[] propertyValuesHolders = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.0F), PropertyValuesHolder.ofFloat("translationY", 0.0F, (float)this.getHatsContainer().getHeight())};
      Animator animator = ObjectAnimator.ofPropertyValuesHolder(this.getHatsContainer(), propertyValuesHolders);
      animator.addListener(new HideAnimatorListener(this));
      return animator;
   }

   /**
    * Mirror of createHideAnimator: the container moves up from one height below its place to 0
    * while alpha goes from 0 to 1, and a SurveyShowAnimatorListener is attached.
    */
   public final Animator createShowAnimator() {
      PropertyValuesHolder[] propertyValuesHolders = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", 0.0F, 1.0F), PropertyValuesHolder.ofFloat("translationY", (float)this.getHatsContainer().getHeight(), 0.0F)};
      Animator animator = ObjectAnimator.ofPropertyValuesHolder(this.getHatsContainer(), propertyValuesHolders);
      animator.addListener(new SurveyShowAnimatorListener(this));
      return animator;
   }

   /**
    * Inflates the container lazily. Inflating with the parent but attachToRoot false gives the
    * view layout params from surveyParent, and addView then attaches it exactly once.
    */
   public final HatsContainer getHatsContainer() {
      if (this.hatsContainer == null && this.surveyParent != null) {
         LayoutInflater layoutInflater = LayoutInflater.from(this.context);
         FrameLayout frameLayout = this.surveyParent;
         HatsContainer hatsContainer = (HatsContainer)layoutInflater.inflate(2131624296, frameLayout, false);
         this.hatsContainer = hatsContainer;
         frameLayout.addView(hatsContainer);
      }

      HatsContainer container = this.hatsContainer;
      // Forces a NullPointerException when no container exists and surveyParent was still null, so
      // callers never get null back.
      container.getClass();
      return container;
   }

   /**
    * Starts the hide animator, and only when a container already exists and isVisible is true;
    * otherwise it does nothing.
    */
   public final void showIfVisible() {
      if (this.hatsContainer != null && this.isVisible) {
         this.createHideAnimator().start();
      }
   }

   /**
    * Does nothing for a null response. Otherwise the steps run in a fixed order: build the model,
    * filter by trigger and by id, log, fill the views, show the container, route endpoints, then
    * record the id.
    */
   public final void showSurvey(AppConfig surveyTriggeredResponse, int surveyTriggerType) {
      if (surveyTriggeredResponse != null) {
         // Defaults are set before branching: type 1, initBits bit 1 set directly, displayTime 1,
         // and a delay of 0 through setDisplayDelaySec, which sets bit 2. initBits is therefore
         // already 3, and a response with neither part builds a type 1 model with both surveys
         // null.
         SurveyModelBuilder surveyModelBuilder = new SurveyModelBuilder();
         surveyModelBuilder.surveyType = 1;
         surveyModelBuilder.initBits |= 1;
         surveyModelBuilder.displayTime = 1;
         surveyModelBuilder.setDisplayDelaySec(0);
         // Bit 1 is tested before bit 2, so a response carrying both parts is treated as a
         // single-option survey (type 2).
         if ((surveyTriggeredResponse.count & 1) != 0) {
            UserSession var3 = surveyTriggeredResponse.config;
            if (var3 == null) {
               var3 = UserSession.DEFAULT_INSTANCE;
            }

            surveyModelBuilder.singleOptionSurvey = var3;
            surveyModelBuilder.checkboxSurvey = null;
            surveyModelBuilder.surveyType = 2;
            TextMessage var7;
            // The question is taken only when presence bit 2 is set; otherwise null is passed to
            // TextFormatter.
            if ((var3.count & 2) != 0) {
               var7 = var3.info;
               if (var7 == null) {
                  var7 = TextMessage.DEFAULT_INSTANCE;
               }
            } else {
               var7 = null;
            }

            surveyModelBuilder.question = TextFormatter.format(null, var7, null, false);
            // A mapped value of 0 is replaced by 1 because a displayTime of 0 would fail the
            // completeness check below and throw; for example, a level that maps to 0 gives
            // displayTime 1.
            int var8 = EnumNumberHelpers.mapInt1(var3.level);
            int var4 = var8;
            if (var8 == 0) {
               var4 = 1;
            }

            surveyModelBuilder.displayTime = var4;
            surveyModelBuilder.setDisplayDelaySec(var3.code);
            CommandProto var6;
            // The dismissal endpoint is kept only when presence bit 8 is set; otherwise it stays
            // null.
            if ((var3.count & 8) != 0) {
               var6 = var3.meta;
               if (var6 == null) {
                  var6 = CommandProto.DEFAULT_INSTANCE;
               }
            } else {
               var6 = null;
            }

            surveyModelBuilder.dismissalEndpoint = var6;
         } else if ((surveyTriggeredResponse.count & 2) != 0) {
            SessionConfig var5 = surveyTriggeredResponse.settings;
            if (var5 == null) {
               var5 = SessionConfig.DEFAULT_INSTANCE;
            }

            surveyModelBuilder.checkboxSurvey = var5;
            surveyModelBuilder.singleOptionSurvey = null;
            surveyModelBuilder.surveyType = 3;
            TextMessage var9;
            if ((var5.flags & 1) != 0) {
               var9 = var5.header;
               if (var9 == null) {
                  var9 = TextMessage.DEFAULT_INSTANCE;
               }
            } else {
               var9 = null;
            }

            surveyModelBuilder.question = TextFormatter.format(null, var9, null, false);
            int var10 = EnumNumberHelpers.mapInt1(var5.revision);
            int var11 = var10;
            if (var10 == 0) {
               var11 = 1;
            }

            surveyModelBuilder.displayTime = var11;
            surveyModelBuilder.setDisplayDelaySec(0);
            CommandProto var12;
            if ((var5.flags & 4) != 0) {
               var12 = var5.payload;
               if (var12 == null) {
                  var12 = CommandProto.DEFAULT_INSTANCE;
               }
            } else {
               var12 = null;
            }

            surveyModelBuilder.dismissalEndpoint = var12;
         }

         surveyModelBuilder.responseListener = new CloseConfirmationHost(this, null);
         // Given the defaults above this check normally passes; the else branch at the end throws
         // an IllegalStateException that names each missing property.
         if (surveyModelBuilder.initBits == 3 && surveyModelBuilder.surveyType != 0 && surveyModelBuilder.displayTime != 0) {
            SurveyModel var13 = new SurveyModel(surveyModelBuilder.surveyType, surveyModelBuilder.singleOptionSurvey, surveyModelBuilder.checkboxSurvey, surveyModelBuilder.responseListener, surveyModelBuilder.question, surveyModelBuilder.displayTime, surveyModelBuilder.displayDelaySec, surveyModelBuilder.dismissalEndpoint);
            // Only surveyTriggerType 2 maps to the foregrounded trigger; every other value, 1
            // included, maps to UNSPECIFIED.
            int var15 = surveyTriggerType - 1;
            SurveyDisplayTriggerUiEvent var2;
            if (var15 != 1) {
               var2 = SurveyDisplayTriggerUiEvent.SURVEY_DISPLAY_TRIGGER_UI_EVENT_UNSPECIFIED;
            } else {
               var2 = SurveyDisplayTriggerUiEvent.SURVEY_DISPLAY_TRIGGER_UI_EVENT_APP_FOREGROUNDED;
            }

            // Allowed triggers are read from labels first and fall back to names (single option)
            // or tags (checkbox), each mapped by SwitchFunction7 with a different selector; an
            // empty list means the survey has no trigger restriction.
            List var17 = ImmutableList.of();
            if ((surveyTriggeredResponse.count & 1) != 0) {
               UserSession var14 = surveyTriggeredResponse.config;
               if (var14 == null) {
                  var14 = UserSession.DEFAULT_INSTANCE;
               }

               if (var14.labels.size() > 0) {
                  var17 = (List) var14.labels.stream().map(new SwitchFunction7(17)).collect(Collectors.toList());
               } else if (var14.names.size() > 0) {
                  var17 = (List) var14.names.stream().map(new SwitchFunction7(18)).collect(Collectors.toList());
               }
            } else if ((surveyTriggeredResponse.count & 2) != 0) {
               SessionConfig var14 = surveyTriggeredResponse.settings;
               if (var14 == null) {
                  var14 = SessionConfig.DEFAULT_INSTANCE;
               }

               if (var14.labels.size() > 0) {
                  var17 = (List) var14.labels.stream().map(new SwitchFunction7(17)).collect(Collectors.toList());
               } else if (var14.tags.size() > 0) {
                  var17 = (List) var14.tags.stream().map(new SwitchFunction7(18)).collect(Collectors.toList());
               }
            }

            // A survey restricted to certain triggers is only shown for one of them.
            if (!var17.isEmpty()) {
               // If filtering leaves the list empty, the survey is dropped, since an empty list
               // cannot contain the current trigger.
               var17 = (List) var17.stream().filter(new SwitchPredicate(7)).collect(Collectors.toList());
               if (!var17.contains(var2)) {
                  return;
               }
            }

            // Only surveys with an id are deduplicated; a survey without an id can be shown any
            // number of times.
            if (var13.getSurveyId().isPresent() && this.shownSurveyIds.contains(var13.getSurveyId().getAsLong())) {
               return;
            }

            // The impression is logged from the serialized defaults or extras of whichever part is
            // present, and is skipped when the response has neither part.
            byte[] trackingParams;
            if ((surveyTriggeredResponse.count & 1) != 0) {
               UserSession config = surveyTriggeredResponse.config;
               if (config == null) {
                  config = UserSession.DEFAULT_INSTANCE;
               }

               trackingParams = config.defaults.toByteArray();
            } else if ((surveyTriggeredResponse.count & 2) != 0) {
               SessionConfig settings = surveyTriggeredResponse.settings;
               if (settings == null) {
                  settings = SessionConfig.DEFAULT_INSTANCE;
               }

               trackingParams = settings.extras.toByteArray();
            } else {
               trackingParams = null;
            }

            if (trackingParams != null) {
               this.eventLogger.getLayersInteractionLogger().logImpression(new VisualElementWrapper(trackingParams), null);
            }

            if (this.isVisible) {
               this.showIfVisible();
            }

            // Both providers are read and null-checked through getClass before the view holder is
            // built around the container.
            if (this.surveyViewHolder == null) {
               MediaKeys dependencies = this.dependencies;
               HatsContainer container = this.getHatsContainer();
               SpanSizeProvider data = (SpanSizeProvider) ((Provider)dependencies.preferencesProvider).get();
               data.getClass();
               CommandRouter2 router = (CommandRouter2)((Provider)dependencies.routerProvider).get();
               router.getClass();
               this.surveyViewHolder = new HatsSurveyController(data, router, container);
            }

            this.surveyViewHolder.pendingAction = new SurveyHideHandle(this);
            HatsSurveyController surveyViewHolder = this.surveyViewHolder;
            // isEligible picks the layout: the vertical survey with its title view, or the
            // horizontal survey; the question text goes to whichever one is chosen.
            if (HatsSurveyController.isEligible(var13)) {
               YouTubeTextView var31 = surveyViewHolder.titleView;
               if (var31 != null) {
                  UiUtil.setTextOrHide(var31, var13.question);
               }

               HatsSurvey var33 = surveyViewHolder.survey;
               if (var33 != null) {
                  var33.setMessage(var13.question);
               }
            } else {
               HatsSurvey var36 = surveyViewHolder.horizontalSurvey;
               if (var36 != null) {
                  var36.setMessage(var13.question);
               }
            }

            HatsSurvey var18;
            // Single-option branch. The chosen survey view and its options container must exist,
            // or getClass throws; setAction(null, null) clears any action left from a previous
            // checkbox survey.
            if (var13.surveyType == 2) {
               UserSession var22 = var13.singleOptionSurvey;
               var22.getClass();
               boolean var24 = HatsSurveyController.isEligible(var13);
               YouTubeTextView var28 = null;
               if (var24) {
                  var18 = surveyViewHolder.survey;
                  var28 = surveyViewHolder.titleView;
               } else {
                  var18 = surveyViewHolder.horizontalSurvey;
               }

               var18.getClass();
               var18.optionsContainer.getClass();
               var18.setAction(null, null);
               List ids = var22.tags;
               ViewGroup var34 = var18.optionsContainer;
               ArrayList value = new ArrayList(ids.size());

               // Only entries carrying an option payload become option views.
               for (ValueWrapper4 entry : (List<ValueWrapper4>) ids) {
                  if (entry.kind == 84469192) {
                     ContactRecord3 var30 = (ContactRecord3) entry.payload;
                     // The option layout follows the same eligibility choice. The label, icon and
                     // click listener are set only when the image view exists; without it the view
                     // is still added, unconfigured. With a label view, the text goes there;
                     // otherwise it becomes the image's content description.
                     View optionView = LayoutInflater.from(var34.getContext()).inflate(var24 ? 2131624298 : 2131624293, var34, false);
                     SpanSizeProvider var38 = surveyViewHolder.preferences;
                     InteractionClickListener var35 = new InteractionClickListener(surveyViewHolder, var13, var30, 2);
                     View labelView = optionView.findViewById(2131428774);
                     ImageView imgView = (ImageView) optionView.findViewById(2131428773);
                     if (imgView != null) {
                        if (labelView != null) {
                           TextMessage var37;
                           if ((var30.count & 2) != 0) {
                              var37 = var30.geo;
                              if (var37 == null) {
                                 var37 = TextMessage.DEFAULT_INSTANCE;
                              }
                           } else {
                              var37 = null;
                           }

                           ((TextView) labelView).setText(TextFormatter.format(null, var37, null, false));
                        } else {
                           TextMessage var60;
                           if ((var30.count & 2) != 0) {
                              var60 = var30.geo;
                              if (var60 == null) {
                                 var60 = TextMessage.DEFAULT_INSTANCE;
                              }
                           } else {
                              var60 = null;
                           }

                           imgView.setContentDescription(TextFormatter.format(null, var60, null, false));
                        }

                        // The icon is set only when presence bit 1 is on; an unrecognised icon
                        // number falls back to IconType.UNKNOWN, and getSpanSize turns the type
                        // into an image resource.
                        if ((var30.count & 1) != 0) {
                           Dimensions3 icons = var30.source;
                           Dimensions3 var53;
                           if (icons == null) {
                              var53 = Dimensions3.defaultInstance;
                           } else {
                              var53 = icons;
                           }

                           IconType iconType = IconType.fromNumber(var53.height);
                           if (iconType == null) {
                              iconType = IconType.UNKNOWN;
                           }

                           imgView.setImageResource(var38.getSpanSize(iconType));
                        }

                        // The image is hidden unless the option has an icon, so options without
                        // one show only their label.
                        CommonUtils.setVisibleOrGone(imgView, 1 == (var30.count & 1));
                        optionView.setOnClickListener(var35);
                     }

                     value.add(optionView);
                  }
               }

               var18.setOptions(value);
               // Horizontal layout only. For options labelled "", "B" and "C", the title is "B"
               // and the subtitle is "C"; with a single labelled option, title and subtitle show
               // the same text. Each view is hidden when no label is found.
               if (!var24) {
                  HatsHorizontalSurvey horizontalSurvey = surveyViewHolder.horizontalSurvey;
                  if (horizontalSurvey != null) {
                     // First non-empty option label becomes the title.
                     Iterator var39 = var22.tags.iterator();
                     TextMessage var46;
                     Spanned var54;
                     while (true) {
                        if (!var39.hasNext()) {
                           var54 = null;
                           break;
                        }

                        ValueWrapper4 record = (ValueWrapper4) var39.next();
                        if (record.kind != 84469192) {
                           continue;
                        }

                        ContactRecord3 var55 = (ContactRecord3) record.payload;
                        if ((var55.count & 2) != 0) {
                           var46 = var55.geo;
                           if (var46 == null) {
                              var46 = TextMessage.DEFAULT_INSTANCE;
                           }
                        } else {
                           var46 = null;
                        }

                        var54 = TextFormatter.format(null, var46, null, false);
                        if (!TextUtils.isEmpty(var54)) {
                           break;
                        }
                     }

                     TextView view = horizontalSurvey.titleText;
                     view.getClass();
                     view.setText(var54);
                     CommonUtils.setVisibleOrGone(horizontalSurvey.titleText, !TextUtils.isEmpty(var54));

                     // Last non-empty option label becomes the subtitle.
                     List var40 = var22.tags;
                     Spanned var67 = null;
                     // This walks backwards from the last entry, so the subtitle is the last
                     // non-empty option label.
                     for (int i = var40.size() - 1; i >= 0; i--) {
                        if (((ValueWrapper4) var40.get(i)).kind == 84469192) {
                           ValueWrapper4 var56 = (ValueWrapper4) var40.get(i);
                           ContactRecord3 option = var56.kind == 84469192 ? (ContactRecord3) var56.payload : ContactRecord3.DEFAULT_INSTANCE;
                           if ((option.count & 2) != 0) {
                              var46 = option.geo;
                              if (var46 == null) {
                                 var46 = TextMessage.DEFAULT_INSTANCE;
                              }
                           } else {
                              var46 = null;
                           }

                           Spanned candidate = TextFormatter.format(null, var46, null, false);
                           if (!TextUtils.isEmpty(candidate)) {
                              var67 = candidate;
                              break;
                           }
                        }
                     }

                     TextView var68 = horizontalSurvey.subtitleText;
                     var68.getClass();
                     var68.setText(var67);
                     CommonUtils.setVisibleOrGone(horizontalSurvey.subtitleText, !TextUtils.isEmpty(var67));
                  }
               }

               // The horizontal layout has no title view, so var28 stays null and null is passed
               // as the action text.
               HatsContainer var45 = surveyViewHolder.container;
               var45.setSurvey(var18);
               var45.setActionText(var28);
            } else {
               // Checkbox branch: only the vertical survey is used, and nothing is filled when it
               // or its options container is missing. The checkbox map is cleared first so entries
               // from an earlier survey do not remain.
               SessionConfig var64 = var13.checkboxSurvey;
               var64.getClass();
               var18 = surveyViewHolder.survey;
               if (var18 != null) {
                  ViewGroup options = var18.optionsContainer;
                  if (options != null) {
                     List value = var64.groups;
                     Map checkboxes = surveyViewHolder.checkboxes;
                     checkboxes.clear();
                     LayoutInflater var41 = LayoutInflater.from(options.getContext());
                     ArrayList var57 = new ArrayList(value.size());

                     for (ProfileHolder var48 : (List<ProfileHolder>) value) {
                        // Groups without presence bit 1 are skipped. Each kept group becomes a
                        // CheckBox keyed in the map by a CheckboxOption built from its endpoint
                        // and enabled state.
                        if ((var48.count & 1) != 0) {
                           ProfileRecord3 profile = var48.profile;
                           if (profile == null) {
                              profile = ProfileRecord3.DEFAULT_INSTANCE;
                           }

                           CommandProto var59;
                           if ((profile.count & 2) != 0) {
                              var59 = profile.metadata;
                              if (var59 == null) {
                                 var59 = CommandProto.DEFAULT_INSTANCE;
                              }
                           } else {
                              var59 = null;
                           }

                           CheckboxOption var50 = new CheckboxOption(var59, profile.enabled);
                           CheckBox var61 = (CheckBox) var41.inflate(2131624291, options, false);
                           TextMessage var58;
                           if ((profile.count & 1) != 0) {
                              var58 = profile.details;
                              if (var58 == null) {
                                 var58 = TextMessage.DEFAULT_INSTANCE;
                              }
                           } else {
                              var58 = null;
                           }

                           var61.setText(TextFormatter.format(null, var58, null, false));
                           var61.setOnClickListener(new ActionClickListener(surveyViewHolder, var50, 14, null));
                           var57.add(var61);
                           checkboxes.put(var50, var61);
                        }
                     }

                     var18.setOptions(var57);
                     // The action renderer is taken from label only when label flag 1 is set; with
                     // no label the default instance is read and the action gets a null renderer.
                     MenuHolder var65;
                     if (var64.label == null) {
                        var65 = MenuHolder.DEFAULT_INSTANCE;
                     } else {
                        var65 = var64.label;
                     }

                     LargeRendererRequest renderer;
                     if ((var65.flags & 1) != 0) {
                        if (var64.label == null) {
                           var65 = MenuHolder.DEFAULT_INSTANCE;
                        } else {
                           var65 = var64.label;
                        }

                        renderer = var65.renderer;
                        if (renderer == null) {
                           renderer = LargeRendererRequest.DEFAULT_INSTANCE;
                        }
                     } else {
                        renderer = null;
                     }

                     var18.setAction(renderer, new InteractionClickListener(surveyViewHolder, var13, renderer, 0));
                     HatsContainer var62 = surveyViewHolder.container;
                     var62.setSurvey(var18);
                     var62.setActionText(surveyViewHolder.titleView);
                  }
               }
            }

            // The container is marked visible with state 1 before being shown, and a click on its
            // content view is routed back to the view holder.
            HatsContainer var63 = surveyViewHolder.container;
            var63.isContentVisible = true;
            var63.state = 1;
            var63.updateVisibility();
            ActionClickListener contentView = new ActionClickListener(surveyViewHolder, var13, 13, null);
            View var47 = var63.contentView;
            if (var47 != null) {
               var47.setOnClickListener(contentView);
            }

            HatsContainer var49 = this.getHatsContainer();
            if (this.surveyParent != null) {
               // A height of 0 means the container has not been laid out yet, so the show animator
               // would have no distance to slide. A layout listener is added and the views are
               // made visible instead; otherwise the show animation starts at once.
               if (var49.getHeight() == 0) {
                  var49.addOnLayoutChangeListener(new MultiLayoutListener2(this, var49, 1));
                  CommonUtils.setVisibleOrGone(this.surveyParent, true);
                  CommonUtils.setVisibleOrGone(var49, true);
               } else {
                  this.createShowAnimator().start();
               }
            }

            CommandRouter2 var51 = this.surveyHost;
            int var52 = var13.surveyType;
            int var66 = var52 - 1;
            // A surveyType of 0 throws a NullPointerException here, as it does in SurveyModel.
            if (var52 == 0) {
               throw null;
            }

            List endpoints;
            // Type 2 collects values from each ids entry that has bit 1 set, and type 3 collects
            // targets from each entry that has bit 1 set. An empty source list gives null rather
            // than an empty list, and type 1 always gives null.
            if (var66 == 1) {
               endpoints = new ArrayList();
               UserSession singleOptionSurvey = var13.singleOptionSurvey;
               singleOptionSurvey.getClass();
               if (singleOptionSurvey.ids.size() != 0) {
                  for (NestedBatchHolder var42 : (Iterable<NestedBatchHolder>) singleOptionSurvey.ids) {
                     if ((var42.count & 1) != 0) {
                        ItemBatch var43 = var42.nested;
                        if (var43 == null) {
                           var43 = ItemBatch.DEFAULT_INSTANCE;
                        }

                        endpoints.addAll(var43.values);
                     }
                  }
               } else {
                  endpoints = null;
               }
            } else if (var66 == 2) {
               endpoints = new ArrayList();
               SessionConfig checkboxSurvey = var13.checkboxSurvey;
               checkboxSurvey.getClass();
               if (checkboxSurvey.entries.size() != 0) {
                  for (SurveyTargetConfig var44 : (Iterable<SurveyTargetConfig>) checkboxSurvey.entries) {
                     if ((var44.b & 1) != 0) {
                        SurveyTargetList var69 = var44.targetList;
                        if (var69 == null) {
                           var69 = SurveyTargetList.DEFAULT_INSTANCE;
                        }

                        endpoints.addAll(var69.targets);
                     }
                  }
               } else {
                  endpoints = null;
               }
            } else {
               endpoints = null;
            }

            CommandUtils.showItems(var51, endpoints, var13);
            // The id is recorded only after the survey is shown, so a later call with the same id
            // returns early at the duplicate check.
            if (var13.getSurveyId().isPresent()) {
               this.shownSurveyIds.add(var13.getSurveyId().getAsLong());
            }

         } else {
            StringBuilder var6 = new StringBuilder();
            if ((surveyModelBuilder.initBits & 1) == 0) {
               var6.append(" counterfactual");
            }

            if (surveyModelBuilder.surveyType == 0) {
               var6.append(" surveyType");
            }

            if (surveyModelBuilder.displayTime == 0) {
               var6.append(" displayTime");
            }

            if ((surveyModelBuilder.initBits & 2) == 0) {
               var6.append(" displayDelaySec");
            }

            throw new IllegalStateException("Missing required properties:" + var6.toString());
         }
      }
   }
}
