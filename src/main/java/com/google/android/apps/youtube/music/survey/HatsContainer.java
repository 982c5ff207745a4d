/*
 * Switches a survey prompt between a collapsed teaser and an expanded survey. The teaser shows the
 * close icon, badge and action text; the expanded view shows the survey. The action text and
 * survey views are swapped in and out of an inner container that is found at inflation. The state
 * field moves from 1 to 2 on the first updateVisibility call made while action text exists, and to
 * 3 on any other call, which can animate the change. The close icon and the action text get click
 * listeners built from this container with different case codes.
 */
package com.google.android.apps.youtube.music.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.ActionClickListener3;
import unnamed.BaseTransition;
import unnamed.CommonUtils;
import unnamed.FadeTransition;
import unnamed.SurveyHeightTransition;
import unnamed.SurveyViewHolder;
import unnamed.TransitionGroup;
import unnamed.TransitionRunner;

public class HatsContainer extends GridLayout {
    /**
     * Starts at 1, and updateVisibility sets it to 2 or 3; nothing shown here sets it back to 1.
     */
    public int state = 1;
    /**
     * Applied to contentView on every updateVisibility call, in both branches.
     */
    public boolean isContentVisible;
    private SurveyViewHolder stateListener;
    public ViewGroup surveyContainer;
    ImageView closeIcon;
    View hatsBadge;
    YouTubeTextView actionText;
    HatsSurvey survey;
    public View contentView;

    private boolean hasActionText() {
        return actionText != null;
    }

    public HatsContainer(Context context) {
        super(context);
    }

    public HatsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HatsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Created on first request and returned as the same instance after that.
     */
    public final SurveyViewHolder getStateListener() {
        if (stateListener == null) {
            stateListener = new SurveyViewHolder(this);
        }
        return stateListener;
    }

    public final void updateVisibility() {
        BaseTransition heightTransition;
        // Only a call made while state is 1 and action text is present takes this branch. Since it
        // sets state to 2, the next call goes on to the expanded branch, even though state 2 is
        // never tested.
        if (state == 1 && hasActionText()) {
            CommonUtils.setVisibleOrGone(closeIcon, true);
            CommonUtils.setVisibleOrGone(hatsBadge, true);
            CommonUtils.setVisibleOrGone(actionText, true);
            CommonUtils.setVisibleOrGone(survey, false);
            CommonUtils.setVisibleOrGone(contentView, isContentVisible);
            state = 2;
            return;
        }
        // hasActionText already implies that actionText is non-null. The animation is built only
        // when a survey is present as well; otherwise the views below switch with no transition.
        if (hasActionText() && actionText != null && survey != null) {
            // The two fades are grouped under ordering 1. That group is then placed with the 300
            // ms height change in an outer group under ordering 0.
            TransitionGroup set = new TransitionGroup();
            set.setOrdering(1);
            set.setInterpolator(new LinearInterpolator());
            FadeTransition fade = new FadeTransition(2);
            fade.duration = 75L;
            fade.addTarget(actionText);
            set.addTransition(fade);
            fade = new FadeTransition(1);
            fade.duration = 150L;
            fade.addTarget(survey);
            set.addTransition(fade);
            heightTransition = new SurveyHeightTransition();
            heightTransition.duration = 300L;
            heightTransition.addTarget(this);
            TransitionGroup sequence = new TransitionGroup();
            sequence.setOrdering(0);
            sequence.addTransition(set);
            sequence.addTransition(heightTransition);
            TransitionRunner.beginDelayedTransition(this, sequence);
        }
        // Reached after the animation setup and also when no animation applies, which includes the
        // first call made while action text is missing.
        CommonUtils.setVisibleOrGone(closeIcon, false);
        CommonUtils.setVisibleOrGone(hatsBadge, false);
        if (actionText != null) {
            CommonUtils.setVisibleOrGone(actionText, false);
        }
        CommonUtils.setVisibleOrGone(survey, true);
        CommonUtils.setVisibleOrGone(contentView, isContentVisible);
        state = 3;
    }

    /**
     * Removes the old action text view from the inner container and adds the new one. If
     * surveyContainer is still null before inflation, the view is stored but is neither added nor
     * given its click listener.
     */
    public final void setActionText(YouTubeTextView youTubeTextView) {
        if (actionText != null) {
            if (surveyContainer != null) {
                surveyContainer.removeView(actionText);
            }
        }
        actionText = youTubeTextView;
        if (actionText != null) {
            if (surveyContainer != null) {
                surveyContainer.addView(actionText);
                actionText.setOnClickListener(new ActionClickListener3(this, 4));
            }
        }
    }

    /**
     * Works like setActionText: the old survey is removed, and the new one is added only once
     * surveyContainer exists. A null argument just clears the field.
     */
    public final void setSurvey(HatsSurvey hatsSurvey) {
        if (survey != null) {
            if (surveyContainer != null) {
                surveyContainer.removeView(survey);
            }
        }
        survey = hatsSurvey;
        if (survey != null) {
            if (surveyContainer != null) {
                surveyContainer.addView(survey);
            }
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Any id not found leaves its field null. With a null surveyContainer, the setters store
        // their views without attaching them, and with a null closeIcon no listener is set.
        surveyContainer = (ViewGroup) findViewById(2131428766);
        contentView = findViewById(2131428767);
        hatsBadge = findViewById(2131428769);
        closeIcon = (ImageView) findViewById(2131428768);
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new ActionClickListener3(this, 5));
        }
    }
}
