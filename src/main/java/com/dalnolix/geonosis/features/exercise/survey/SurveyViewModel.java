/*
 * Prepares, entirely within the constructor, the state of the survey stored under the key
 * first_meditation_cancelled. It records that key in the displayed_surveys preference set and
 * tracks a seen event. It then parses the active survey configuration from a feature flag and
 * looks up the entry for that key. When an entry exists, its answers are shuffled into answer
 * items and written to uiState, from which uiStateFlow is derived. When no entry exists, a task is
 * launched with a CloseScreen event carrying no toast message.
 */
package com.dalnolix.geonosis.features.exercise.survey;

import viewmodel.ViewModelUtils;

import coroutines.CoroutineBuilders;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.experiments.model.ActiveSurveys;
import com.dalnolix.geonosis.experiments.model.SurveyAnswer;
import com.dalnolix.geonosis.experiments.model.SurveyData;

import flow.FlowExtensions;

import fo.r_2;
import fo.w_2;

import fp.a1_2;
import fp.d1_2;
import fp.f1_2;
import fp.o1_2;
import fp.z0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.SerializationException;

import app.analytics4.AnalyticsEventLogger;

import org.json.JSONObject;

import r7.t_2;

import kotlin.jvm.internal.Intrinsics;

import common.JsonProvider;
import common.UiText;
import common.UiTexts;

import com.dalnolix.geonosis.experiments.model.FeatureFlag;
import experiments.FeatureFlagManager;

import surveyui.SurveyAnswerItem;
import surveyui.SurveyState;

public final class SurveyViewModel extends ViewModel {
    public final AnalyticsEventLogger eventTracker;
    /**
     * eventFlow is built from eventChannel. uiState is written only by the update loop at the end
     * of the constructor.
     */
    public final d1_2 eventChannel;
    public final z0_2 eventFlow;
    public final o1_2 uiState;
    public final a1_2 uiStateFlow;

    /**
     * One-off events for the survey screen; CloseScreen is the only kind defined here.
     */
    public static abstract class SurveyEvent {
        public static final class CloseScreen extends SurveyEvent {
            public final UiText toastMessage;

            /**
             * Takes a raw text but stores it as the wider UiText type. It may be null, as when the
             * constructor handles a missing survey.
             */
            public CloseScreen(UiText.Raw toastMessage) {
                this.toastMessage = toastMessage;
            }

            @Override
            public final String toString() {
                return "CloseScreen(toastMessage=" + this.toastMessage + ')';
            }

            /**
             * Two CloseScreen events are equal when their toast messages are equal, and two nulls
             * count as equal. hashCode agrees with this by returning 0 for a null message.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof SurveyViewModel.SurveyEvent.CloseScreen)) {
                    return false;
                } else {
                    SurveyViewModel.SurveyEvent.CloseScreen other = (SurveyViewModel.SurveyEvent.CloseScreen) o;
                    if (!Intrinsics.areEqual(this.toastMessage, other.toastMessage)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                UiText toastMessage = this.toastMessage;
                return toastMessage == null ? 0 : toastMessage.hashCode();
            }
        }
    }

    public SurveyViewModel(AnalyticsEventLogger eventTracker, FeatureFlagManager featureFlagManager, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(featureFlagManager, "featureFlagManager");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.eventTracker = eventTracker;
        // Starts from an empty state, which is replaced below only when a survey entry is found.
        this.uiState = d0.g_2.d(new SurveyState(null, null, null, null, 31));
        this.uiStateFlow = FlowExtensions.asStateFlow(uiState);
        this.eventChannel = f1_2.e(0, 0, null, 7);
        this.eventFlow = new z0_2(this.eventChannel);

        String stringSet = "first_meditation_cancelled";
        // The key is added before the config is read, so the survey is recorded as displayed even
        // when no entry exists and the screen closes.
        Set set = sharedPreferences.getStringSet("displayed_surveys", (Set) new LinkedHashSet());
        // The set returned by SharedPreferences must not be modified in place
        set = set == null ? new LinkedHashSet() : new LinkedHashSet(set);
        set.add(stringSet);
        sharedPreferences.edit().putStringSet("displayed_surveys", set).apply();

        Event event = new Event("MeditationFeedbackSeen", AnalyticsEventLogger.toMap(new JSONObject()));
        eventTracker.track(event);

        // Only a SerializationException is swallowed. Any other exception from reading or parsing
        // the flag value propagates out of the constructor.
        t_2 activeSurveysConfig = featureFlagManager.getFlag(FeatureFlag.ACTIVE_SURVEYS);
        ActiveSurveys activeSurveys = null;
        try {
            sp.a_2 json = JsonProvider.getJson();
            String jsonString = fh.e_2.q(String.valueOf(activeSurveysConfig.b));

            json.getClass();
            activeSurveys = (ActiveSurveys) json.a(ActiveSurveys.Companion.serializer(), jsonString);
        }
        catch (SerializationException e) {
            // An invalid survey config is treated as no survey
        }

        SurveyData surveyData = null;
        // A config that failed to parse, a config without a surveys map, or no entry under the key
        // all leave surveyData null and take the close path below.
        if (activeSurveys != null && activeSurveys.surveys != null) {
            surveyData = (SurveyData) activeSurveys.surveys.get(stringSet);
        }
        if (surveyData != null) {
            SurveyAnswer selectedAnswer = null;
            String selectedAnswerId = surveyData.selectedAnswerId;
            // Looks for the answer whose id equals selectedAnswerId. An id that matches no answer
            // leaves selectedAnswer null, which is then handled as if nothing were selected.
            if (selectedAnswerId != null) {
                Iterator<SurveyAnswer> iterator = surveyData.answers.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    SurveyAnswer next = iterator.next();
                    if (Intrinsics.areEqual(((SurveyAnswer) next).id, selectedAnswerId)) {
                        selectedAnswer = next;
                        break;
                    }
                }
                while (true);
            }
            SurveyState newState = null;
            // With no selected answer, all answers are shuffled and each becomes an item whose
            // third argument is false. The fourth state argument, which the other branch sets to
            // the selected id, is null.
            if (selectedAnswer == null) {
                UiText.Raw question = UiTexts.of(surveyData.question);
                UiText.Raw subtext = UiTexts.of(surveyData.subtext);
                List answers = w_2.Z(surveyData.answers);
                Collections.shuffle(answers);

                Iterable shuffledAnswers = (Iterable) answers;
                Collection answerItemList = (Collection) (new ArrayList(r_2.o(shuffledAnswers, 10)));

                Iterator iterator = shuffledAnswers.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    SurveyAnswer it = (SurveyAnswer) item;
                    answerItemList.add(new SurveyAnswerItem(UiTexts.of(it.text), it.id, false));
                }
                List answerItems = (List) answerItemList;
                newState = new SurveyState(question, subtext, answerItems, null, 16);
            }
            else {
                // With a selected answer, only the other answers are shuffled, and the selected
                // one's item is built separately. For answers A, B, C with B selected, only A and
                // C are shuffled, and B's id goes into the state.
                UiText.Raw question = UiTexts.of(surveyData.question);
                UiText.Raw subtext = UiTexts.of(surveyData.subtext);

                Iterable iterable = surveyData.answers;
                Collection otherAnswers = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SurveyAnswer it = (SurveyAnswer) element;
                    if (!Intrinsics.areEqual(it.id, selectedAnswer.id)) {
                        otherAnswers.add(element);
                    }
                }
                List list = (List) otherAnswers;
                List answerChoices = w_2.Z(list);
                Collections.shuffle(answerChoices);

                Iterable shuffledChoices = (Iterable) answerChoices;
                Collection answerItemList =
                        (Collection) (new ArrayList(r_2.o(shuffledChoices, 10)));
                Iterator iterator2 = shuffledChoices.iterator();
                while (iterator2.hasNext()) {

                    Object item = iterator2.next();
                    SurveyAnswer it = (SurveyAnswer) item;
                    answerItemList.add(new SurveyAnswerItem(UiTexts.of(it.text), it.id, false));
                }
                List list2 = (List) answerItemList;
                List answerItems = w_2.P(new SurveyAnswerItem(UiTexts.of(selectedAnswer.text), selectedAnswer.id, false), list2);
                newState = new SurveyState(question, subtext, answerItems, selectedAnswer.id, 16);
            }

            o1_2 stateFlow = uiState;
            Object oldValue;
            // The loop rereads the current value on each pass and stops once the call with that
            // value and newState returns true. newState itself never depends on the value read.
            do {
                oldValue = stateFlow.getValue();
                SurveyState it = (SurveyState) oldValue;
            }
            while (!stateFlow.d(oldValue, newState));
        }
        else {
            // No survey to show: a task is launched in the view model scope and handed a
            // CloseScreen event that carries no toast message.
            SurveyEvent.CloseScreen event2 = new SurveyViewModel.SurveyEvent.CloseScreen(null);
            int startFlag = 0;
            n_2 workLauncher = new n_2(this, event2, null);
            CoroutineBuilders.launch(ViewModelUtils.getViewModelScope(this), null, startFlag, workLauncher, 3);
        }
    }
}
