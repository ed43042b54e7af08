/*
 * Every method returns the result of StubProperty.event, called with the event name and then, for
 * each parameter in declaration order, its snake_case or camelCase name followed by the argument
 * itself, so a method with five parameters passes ten values after the name. Enum, list and map
 * arguments go into that call unconverted.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the native core's event manager (IEventManager.CppProxy): each call builds the
 * analytics Event for its action, named after the action, with each argument as a property.
 */
final class StubEventManager extends IEventManager {

    @Override
    public Event onboardingSignUpWithEmailScreen() {
        return StubProperty.event("OnboardingSignUpWithEmailScreen");
    }

    @Override
    public Event onboardingSignUpWithEmailDismissed() {
        return StubProperty.event("OnboardingSignUpWithEmailDismissed");
    }

    @Override
    public Event onboardingSignUpWithEmailErrored() {
        return StubProperty.event("OnboardingSignUpWithEmailErrored");
    }

    @Override
    public Event onboardingSignUpWithAppleScreen() {
        return StubProperty.event("OnboardingSignUpWithAppleScreen");
    }

    @Override
    public Event onboardingSignUpWithAppleDismissed() {
        return StubProperty.event("OnboardingSignUpWithAppleDismissed");
    }

    @Override
    public Event onboardingSignUpWithAppleErrored() {
        return StubProperty.event("OnboardingSignUpWithAppleErrored");
    }

    @Override
    public Event onboardingSignUpWithFacebookScreen() {
        return StubProperty.event("OnboardingSignUpWithFacebookScreen");
    }

    @Override
    public Event onboardingSignUpWithFacebookDismissed() {
        return StubProperty.event("OnboardingSignUpWithFacebookDismissed");
    }

    @Override
    public Event onboardingSignUpWithFacebookErrored() {
        return StubProperty.event("OnboardingSignUpWithFacebookErrored");
    }

    @Override
    public Event onboardingLogInWithEmailScreen() {
        return StubProperty.event("OnboardingLogInWithEmailScreen");
    }

    @Override
    public Event onboardingLogInWithEmailDismissed() {
        return StubProperty.event("OnboardingLogInWithEmailDismissed");
    }

    @Override
    public Event onboardingLogInWithEmailErrored() {
        return StubProperty.event("OnboardingLogInWithEmailErrored");
    }

    @Override
    public Event onboardingLogInWithEmailForgotPasswordScreen() {
        return StubProperty.event("OnboardingLogInWithEmailForgotPasswordScreen");
    }

    @Override
    public Event onboardingLogInWithEmailForgotPasswordDismissed() {
        return StubProperty.event("OnboardingLogInWithEmailForgotPasswordDismissed");
    }

    @Override
    public Event onboardingLogInWithEmailForgotPasswordErrored() {
        return StubProperty.event("OnboardingLogInWithEmailForgotPasswordErrored");
    }

    @Override
    public Event onboardingLogInWithEmailForgotPasswordCompleted() {
        return StubProperty.event("OnboardingLogInWithEmailForgotPasswordCompleted");
    }

    @Override
    public Event onboardingLogInWithAppleErrored() {
        return StubProperty.event("OnboardingLogInWithAppleErrored");
    }

    @Override
    public Event onboardingLogInWithFacebookScreen() {
        return StubProperty.event("OnboardingLogInWithFacebookScreen");
    }

    @Override
    public Event onboardingLogInWithFacebookDismissed() {
        return StubProperty.event("OnboardingLogInWithFacebookDismissed");
    }

    @Override
    public Event onboardingLogInWithFacebookErrored() {
        return StubProperty.event("OnboardingLogInWithFacebookErrored");
    }

    @Override
    public Event onboardingLogInScreen() {
        return StubProperty.event("OnboardingLogInScreen");
    }

    @Override
    public Event onboardingLogInDismissed() {
        return StubProperty.event("OnboardingLogInDismissed");
    }

    @Override
    public Event onboardingSignUpOrSignInScreen() {
        return StubProperty.event("OnboardingSignUpOrSignInScreen");
    }

    @Override
    public Event onboardingSignUpTermsOfServiceScreen() {
        return StubProperty.event("OnboardingSignUpTermsOfServiceScreen");
    }

    @Override
    public Event onboardingSignUpPrivacyPolicyScreen() {
        return StubProperty.event("OnboardingSignUpPrivacyPolicyScreen");
    }

    @Override
    public Event onboardingSignUpCompleted(SignUpOrLoginSources sources) {
        return StubProperty.event("OnboardingSignUpCompleted", "sources", sources);
    }

    @Override
    public Event onboardingLoginCompleted(SignUpOrLoginSources sources) {
        return StubProperty.event("OnboardingLoginCompleted", "sources", sources);
    }

    @Override
    public Event onboardingPaywallScreen() {
        return StubProperty.event("OnboardingPaywallScreen");
    }

    @Override
    public Event onboardingPaywallDismissed(String source_paywall_id) {
        return StubProperty.event("OnboardingPaywallDismissed", "source_paywall_id", source_paywall_id);
    }

    @Override
    public Event onboardingPaywallPurchaseStarted(String product_id, float price, String currency_code, int duration_months,String paywall_id) {
        return StubProperty.event("OnboardingPaywallPurchaseStarted", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id);
    }

    @Override
    public Event onboardingPaywallPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id) {
        return StubProperty.event("OnboardingPaywallPurchaseCompleted", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id);
    }

    @Override
    public Event onboardingPaywallPurchaseDismissed(String product_id, float price, String currency_code, int duration_months, String paywall_id) {
        return StubProperty.event("OnboardingPaywallPurchaseDismissed", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id);
    }

    @Override
    public Event onboardingPaywallPurchaseErrored(String product_id, float price, String currency_code, int duration_months, String paywall_id, String error_message) {
        return StubProperty.event("OnboardingPaywallPurchaseErrored", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id, "error_message", error_message);
    }

    @Override
    public Event onboardingMivoViaScreen(String plan_id) {
        return StubProperty.event("OnboardingMivoViaScreen", "plan_id", plan_id);
    }

    @Override
    public Event onboardingMivoViaTapped(String plan_id) {
        return StubProperty.event("OnboardingMivoViaTapped", "plan_id", plan_id);
    }

    @Override
    public Event onboardingMivoViaDetailsTapped(String plan_id) {
        return StubProperty.event("OnboardingMivoViaDetailsTapped", "plan_id", plan_id);
    }

    @Override
    public Event onboardingMivoViaMaybeLaterTapped(String plan_id) {
        return StubProperty.event("OnboardingMivoViaMaybeLaterTapped", "plan_id", plan_id);
    }

    @Override
    public Event onboardingMivoViaDismissedScreen(String plan_id) {
        return StubProperty.event("OnboardingMivoViaDismissedScreen", "plan_id", plan_id);
    }

    @Override
    public Event onboardingMivoViaDismissed(String plan_id) {
        return StubProperty.event("OnboardingMivoViaDismissed", "plan_id", plan_id);
    }

    @Override
    public Event experimentExposed(String experiment_id, String variant) {
        return StubProperty.event("ExperimentExposed", "experiment_id", experiment_id, "variant", variant);
    }

    @Override
    public Event presignupExperimentReceived(String experiment_id, String variant, boolean exposed) {
        return StubProperty.event("PresignupExperimentReceived", "experiment_id", experiment_id, "variant", variant, "exposed", exposed);
    }

    @Override
    public Event subscriptionOfferShown(SubscriptionOfferType type, ArrayList<String> offer_ids, ArrayList<String> promotional_offer_ids, ArrayList<Float> price, ArrayList<Float> discount) {
        return StubProperty.event("SubscriptionOfferShown", "type", type, "offer_ids", offer_ids, "promotional_offer_ids", promotional_offer_ids, "price", price, "discount", discount);
    }

    @Override
    public Event subscriptionOfferRedeemed(SubscriptionOfferType offer_type, String offer_id, String product_id, float price, float discount) {
        return StubProperty.event("SubscriptionOfferRedeemed", "offer_type", offer_type, "offer_id", offer_id, "product_id", product_id, "price", price, "discount", discount);
    }

    @Override
    public Event paywallScreen(PaywallSources source) {
        return StubProperty.event("PaywallScreen", "source", source);
    }

    @Override
    public Event paywallDismissed(PaywallSources source) {
        return StubProperty.event("PaywallDismissed", "source", source);
    }

    @Override
    public Event paywallPurchaseStarted(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source) {
        return StubProperty.event("PaywallPurchaseStarted", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id, "source", source);
    }

    @Override
    public Event paywallPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source) {
        return StubProperty.event("PaywallPurchaseCompleted", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id, "source", source);
    }

    @Override
    public Event paywallPurchaseDismissed(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source) {
        return StubProperty.event("PaywallPurchaseDismissed", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id, "source", source);
    }

    @Override
    public Event paywallPurchaseAbandonModal(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source) {
        return StubProperty.event("PaywallPurchaseAbandonModal", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id, "source", source);
    }

    @Override
    public Event paywallPurchaseErrored(String product_id, float price, String currency_code, int duration_months, String paywall_id, String error_message, PaywallSources source) {
        return StubProperty.event("PaywallPurchaseErrored", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id, "error_message", error_message, "source", source);
    }

    @Override
    public Event paywallSwiped(int page, PaywallSources source) {
        return StubProperty.event("PaywallSwiped", "page", page, "source", source);
    }

    @Override
    public Event repeatDonationModalTimeout() {
        return StubProperty.event("RepeatDonationModalTimeout");
    }

    @Override
    public Event todayScreen(String session_id, String plan_id, String skill_id, ArrayList<String> favoritedSessionIDs, String userName, String dayDescription, ArrayList<String> favoritedPlanIDs, ArrayList<String> favoritedSkillIDs) {
        return StubProperty.event("TodayScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "favoritedSessionIDs", favoritedSessionIDs, "userName", userName, "dayDescription", dayDescription, "favoritedPlanIDs", favoritedPlanIDs, "favoritedSkillIDs", favoritedSkillIDs);
    }

    @Override
    public Event todayScreenWithCarousels(ArrayList<String> session_id, ArrayList<String> plan_id, ArrayList<String> skill_id, String userName, String dayDescription, ArrayList<String> carouselUniqueNames, ArrayList<String> itemIDs) {
        return StubProperty.event("TodayScreenWithCarousels", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "userName", userName, "dayDescription", dayDescription, "carouselUniqueNames", carouselUniqueNames, "itemIDs", itemIDs);
    }

    @Override
    public Event favoritesScreen() {
        return StubProperty.event("FavoritesScreen");
    }

    @Override
    public Event favoritesDismissed() {
        return StubProperty.event("FavoritesDismissed");
    }

    @Override
    public Event plansScreen() {
        return StubProperty.event("PlansScreen");
    }

    @Override
    public Event planScreen(String plan_id, SessionSources source_screen) {
        return StubProperty.event("PlanScreen", "plan_id", plan_id, "source_screen", source_screen);
    }

    @Override
    public Event planDismissed(String plan_id) {
        return StubProperty.event("PlanDismissed", "plan_id", plan_id);
    }

    @Override
    public Event planStarted(String plan_id) {
        return StubProperty.event("PlanStarted", "plan_id", plan_id);
    }

    @Override
    public Event sessionDismissed(String session_id, String plan_id) {
        return StubProperty.event("SessionDismissed", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event sessionScreen(String session_id, String plan_id, boolean plan_join, SessionSources source_screen) {
        return StubProperty.event("SessionScreen", "session_id", session_id, "plan_id", plan_id, "plan_join", plan_join, "source_screen", source_screen);
    }

    @Override
    public Event sessionSelectDayStarted(String session_id, String plan_id) {
        return StubProperty.event("SessionSelectDayStarted", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event sessionSelectDayCompleted(String session_id, String plan_id, String selected_day) {
        return StubProperty.event("SessionSelectDayCompleted", "session_id", session_id, "plan_id", plan_id, "selected_day", selected_day);
    }

    @Override
    public Event sessionSelectDayDismissed(String session_id, String plan_id) {
        return StubProperty.event("SessionSelectDayDismissed", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event singleScreen(String session_id, SingleSources source_screen, String skill_id) {
        return StubProperty.event("SingleScreen", "session_id", session_id, "source_screen", source_screen, "skill_id", skill_id);
    }

    @Override
    public Event singleDismissed(String session_id, SingleSources source_screen, String skill_id) {
        return StubProperty.event("SingleDismissed", "session_id", session_id, "source_screen", source_screen, "skill_id", skill_id);
    }

    @Override
    public Event singlesScreen(SinglesScreenSources source_screen) {
        return StubProperty.event("SinglesScreen", "source_screen", source_screen);
    }

    @Override
    public Event skillDetailScreen(String skill_id, SkillDetailSources source_screen, String plan_id) {
        return StubProperty.event("SkillDetailScreen", "skill_id", skill_id, "source_screen", source_screen, "plan_id", plan_id);
    }

    @Override
    public Event skillDetailDismissed(String skill_id, SkillDetailSources source_screen, String plan_id) {
        return StubProperty.event("SkillDetailDismissed", "skill_id", skill_id, "source_screen", source_screen, "plan_id", plan_id);
    }

    @Override
    public Event marketingPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id, MarketingPurchaseSources source) {
        return StubProperty.event("MarketingPurchaseCompleted", "product_id", product_id, "price", price, "currency_code", currency_code, "duration_months", duration_months, "paywall_id", paywall_id, "source", source);
    }

    @Override
    public Event marketingPurchaseCompletedScreen(MarketingPurchaseSources source) {
        return StubProperty.event("MarketingPurchaseCompletedScreen", "source", source);
    }

    @Override
    public Event planCompleted(String plan_id) {
        return StubProperty.event("PlanCompleted", "plan_id", plan_id);
    }

    @Override
    public Event zenreMexCompletedScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexCompletedScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexSessionCompletedScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexSessionCompletedScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event sessionCompleted(String session_id, String plan_id, String skill_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SessionCompleted", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexNewSkillLevelScreen(String session_id, String plan_id, String skill_id, String exercise_id, String confetti_asset_id, int badge_level_4_completion, CoachId coach_id, int badge_level_6_completion) {
        return StubProperty.event("ZenreMexNewSkillLevelScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "confetti_asset_id", confetti_asset_id, "badge_level_4_completion", badge_level_4_completion, "coach_id", coach_id, "badge_level_6_completion", badge_level_6_completion);
    }

    @Override
    public Event singleCompleted(String session_id, String skill_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SingleCompleted", "session_id", session_id, "skill_id", skill_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event singleSelectionScreen(String session_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SingleSelectionScreen", "session_id", session_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event marketingAppStoreRatingRequested(String session_id, String plan_id, String skill_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("MarketingAppStoreRatingRequested", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event sessionSelectDurationStarted(String session_id, String plan_id, int requested_duration, CoachId coach_id) {
        return StubProperty.event("SessionSelectDurationStarted", "session_id", session_id, "plan_id", plan_id, "requested_duration", requested_duration, "coach_id", coach_id);
    }

    @Override
    public Event sessionSelectDurationTutorialModal() {
        return StubProperty.event("SessionSelectDurationTutorialModal");
    }

    @Override
    public Event sessionSelectDurationCompleted(String session_id, String plan_id, int session_duration_min, int requested_duration, CoachId coach_id) {
        return StubProperty.event("SessionSelectDurationCompleted", "session_id", session_id, "plan_id", plan_id, "session_duration_min", session_duration_min, "requested_duration", requested_duration, "coach_id", coach_id);
    }

    @Override
    public Event sessionSelectDurationDismissed(String session_id, String plan_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SessionSelectDurationDismissed", "session_id", session_id, "plan_id", plan_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event singleSelectDurationStarted(String session_id, int requested_duration, CoachId coach_id) {
        return StubProperty.event("SingleSelectDurationStarted", "session_id", session_id, "requested_duration", requested_duration, "coach_id", coach_id);
    }

    @Override
    public Event singleSelectDurationCompleted(String session_id, int session_duration_min, int requested_duration, CoachId coach_id) {
        return StubProperty.event("SingleSelectDurationCompleted", "session_id", session_id, "session_duration_min", session_duration_min, "requested_duration", requested_duration, "coach_id", coach_id);
    }

    @Override
    public Event singleSelectDurationDismissed(String session_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SingleSelectDurationDismissed", "session_id", session_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event sessionVoiceStarted(String session_id, String plan_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SessionVoiceStarted", "session_id", session_id, "plan_id", plan_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event sessionVoiceCompleted(String session_id, String plan_id, int session_duration_min, CoachId coach_id, CoachId audio_coach_id) {
        return StubProperty.event("SessionVoiceCompleted", "session_id", session_id, "plan_id", plan_id, "session_duration_min", session_duration_min, "coach_id", coach_id, "audio_coach_id", audio_coach_id);
    }

    @Override
    public Event sessionVoiceDismissed(String session_id, String plan_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SessionVoiceDismissed", "session_id", session_id, "plan_id", plan_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event singleVoiceStarted(String session_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SingleVoiceStarted", "session_id", session_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event singleVoiceCompleted(String session_id, int session_duration_min, CoachId coach_id, CoachId audio_coach_id) {
        return StubProperty.event("SingleVoiceCompleted", "session_id", session_id, "session_duration_min", session_duration_min, "coach_id", coach_id, "audio_coach_id", audio_coach_id);
    }

    @Override
    public Event singleVoiceDismissed(String session_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SingleVoiceDismissed", "session_id", session_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event singleInfoScreen(String session_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("SingleInfoScreen", "session_id", session_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackRatingDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackRatingDismissed", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_seconds", session_duration_seconds, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackRatingReverted(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, int rating, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackRatingReverted", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_seconds", session_duration_seconds, "rating", rating, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackRatingScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackRatingScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_seconds", session_duration_seconds, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackRatingSelected(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, int rating, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackRatingSelected", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_seconds", session_duration_seconds, "rating", rating, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackRatingSkipped(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackRatingSkipped", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_seconds", session_duration_seconds, "coach_id", coach_id);
    }

    @Override
    public Event profileAddPhotoCompleted() {
        return StubProperty.event("ProfileAddPhotoCompleted");
    }

    @Override
    public Event profileAddPhotoDismissed() {
        return StubProperty.event("ProfileAddPhotoDismissed");
    }

    @Override
    public Event profileAddPhotoErrored() {
        return StubProperty.event("ProfileAddPhotoErrored");
    }

    @Override
    public Event profileAddPhotoTapped() {
        return StubProperty.event("ProfileAddPhotoTapped");
    }

    @Override
    public Event profileBadgeDismissed(String tapped_badge_id) {
        return StubProperty.event("ProfileBadgeDismissed", "tapped_badge_id", tapped_badge_id);
    }

    @Override
    public Event profileBadgeScreen(String tapped_badge_id) {
        return StubProperty.event("ProfileBadgeScreen", "tapped_badge_id", tapped_badge_id);
    }

    @Override
    public Event profileBadgesScreen() {
        return StubProperty.event("ProfileBadgesScreen");
    }

    @Override
    public Event profileCalendarNavigateBack(int new_month, int new_year) {
        return StubProperty.event("ProfileCalendarNavigateBack", "new_month", new_month, "new_year", new_year);
    }

    @Override
    public Event profileCalendarNavigateForward(int new_month, int new_year) {
        return StubProperty.event("ProfileCalendarNavigateForward", "new_month", new_month, "new_year", new_year);
    }

    @Override
    public Event profileCreateManualProgress(int amman, int stillness) {
        return StubProperty.event("ProfileCreateManualProgress", "amman", amman, "stillness", stillness);
    }

    @Override
    public Event profileCreateManualProgressError(String error_message) {
        return StubProperty.event("ProfileCreateManualProgressError", "error_message", error_message);
    }

    @Override
    public Event profileCreateManualProgressScreenDismissed() {
        return StubProperty.event("ProfileCreateManualProgressScreenDismissed");
    }

    @Override
    public Event profileCreateManualProgressScreenShown() {
        return StubProperty.event("ProfileCreateManualProgressScreenShown");
    }

    @Override
    public Event profileProgressScreen() {
        return StubProperty.event("ProfileProgressScreen");
    }

    @Override
    public Event profileScreen() {
        return StubProperty.event("ProfileScreen");
    }

    @Override
    public Event profileSkillsScreen() {
        return StubProperty.event("ProfileSkillsScreen");
    }

    @Override
    public Event marketingDeeplinkOpened(String url) {
        return StubProperty.event("MarketingDeeplinkOpened", "url", url);
    }

    @Override
    public Event settingsAddPhotoCompleted() {
        return StubProperty.event("SettingsAddPhotoCompleted");
    }

    @Override
    public Event settingsAddPhotoDismissed() {
        return StubProperty.event("SettingsAddPhotoDismissed");
    }

    @Override
    public Event settingsAddPhotoErrored() {
        return StubProperty.event("SettingsAddPhotoErrored");
    }

    @Override
    public Event settingsAddPhotoTapped() {
        return StubProperty.event("SettingsAddPhotoTapped");
    }

    @Override
    public Event settingsNameChange() {
        return StubProperty.event("SettingsNameChange");
    }

    @Override
    public Event settingsNameChangeDone() {
        return StubProperty.event("SettingsNameChangeDone");
    }

    @Override
    public Event settingsAppleHealthDismissed() {
        return StubProperty.event("SettingsAppleHealthDismissed");
    }

    @Override
    public Event settingsAppleHealthOpenSettings() {
        return StubProperty.event("SettingsAppleHealthOpenSettings");
    }

    @Override
    public Event settingsAppleHealthScreen() {
        return StubProperty.event("SettingsAppleHealthScreen");
    }

    @Override
    public Event settingsDeleteAccountActiveSubscriptionScreen() {
        return StubProperty.event("SettingsDeleteAccountActiveSubscriptionScreen");
    }

    @Override
    public Event settingsDeleteAccountConfirmation() {
        return StubProperty.event("SettingsDeleteAccountConfirmation");
    }

    @Override
    public Event settingsDeleteAccountDismissed() {
        return StubProperty.event("SettingsDeleteAccountDismissed");
    }

    @Override
    public Event settingsDeleteAccountError() {
        return StubProperty.event("SettingsDeleteAccountError");
    }

    @Override
    public Event settingsDeleteAccountScreen() {
        return StubProperty.event("SettingsDeleteAccountScreen");
    }

    @Override
    public Event settingsDismissed() {
        return StubProperty.event("SettingsDismissed");
    }

    @Override
    public Event settingsHelpCenterScreen() {
        return StubProperty.event("SettingsHelpCenterScreen");
    }

    @Override
    public Event settingsHelpDismissed() {
        return StubProperty.event("SettingsHelpDismissed");
    }

    @Override
    public Event settingsHelpManageSubscriptionTapped() {
        return StubProperty.event("SettingsHelpManageSubscriptionTapped");
    }

    @Override
    public Event settingsHelpScreen() {
        return StubProperty.event("SettingsHelpScreen");
    }

    @Override
    public Event settingsLoggedOut() {
        return StubProperty.event("SettingsLoggedOut");
    }

    @Override
    public Event settingsManageSubscriptionsTapped() {
        return StubProperty.event("SettingsManageSubscriptionsTapped");
    }

    @Override
    public Event settingsNotificationScreen(ReminderType type) {
        return StubProperty.event("SettingsNotificationScreen", "type", type);
    }

    @Override
    public Event settingsNotificationsScreen() {
        return StubProperty.event("SettingsNotificationsScreen");
    }

    @Override
    public Event settingsTermsScreen() {
        return StubProperty.event("SettingsTermsScreen");
    }

    @Override
    public Event settingsScreen() {
        return StubProperty.event("SettingsScreen");
    }

    @Override
    public Event sharingScreen(SharingSources source) {
        return StubProperty.event("SharingScreen", "source", source);
    }

    @Override
    public Event sharingScreenDismissed() {
        return StubProperty.event("SharingScreenDismissed");
    }

    @Override
    public Event sharingCompleted(SharingMethods method, SharingSources source) {
        return StubProperty.event("SharingCompleted", "method", method, "source", source);
    }

    @Override
    public Event sharingCancelled(SharingMethods method, SharingSources source) {
        return StubProperty.event("SharingCancelled", "method", method, "source", source);
    }

    @Override
    public Event sharingErrored(SharingMethods method, SharingSources source) {
        return StubProperty.event("SharingErrored", "method", method, "source", source);
    }

    @Override
    public Event marketingNotificationOptedIn(ReminderType notification_type, String notification_id, MarketingNotificationsOptedInSources source) {
        return StubProperty.event("MarketingNotificationOptedIn", "notification_type", notification_type, "notification_id", notification_id, "source", source);
    }

    @Override
    public Event marketingNotificationOptedOut(ReminderType notification_type, MarketingNotificationsOptedOutSources source) {
        return StubProperty.event("MarketingNotificationOptedOut", "notification_type", notification_type, "source", source);
    }

    @Override
    public Event marketingNotificationsSystemPreferencesOptedIn() {
        return StubProperty.event("MarketingNotificationsSystemPreferencesOptedIn");
    }

    @Override
    public Event marketingNotificationsSystemPreferencesOptedOut() {
        return StubProperty.event("MarketingNotificationsSystemPreferencesOptedOut");
    }

    @Override
    public Event marketingNotificationsOptedIn(MarketingNotificationsOptedInSources source, ReminderType notification_type) {
        return StubProperty.event("MarketingNotificationsOptedIn", "source", source, "notification_type", notification_type);
    }

    @Override
    public Event marketingNotificationsOptedOut(MarketingNotificationsOptedOutSources source, ReminderType notification_type) {
        return StubProperty.event("MarketingNotificationsOptedOut", "source", source, "notification_type", notification_type);
    }

    @Override
    public Event marketingNotificationTapped(String notification_type, String notification_id) {
        return StubProperty.event("MarketingNotificationTapped", "notification_type", notification_type, "notification_id", notification_id);
    }

    @Override
    public Event marketingCampaignSleepTipsOptedIn(MarketingNotificationsOptedInSources source) {
        return StubProperty.event("MarketingCampaignSleepTipsOptedIn", "source", source);
    }

    @Override
    public Event marketingCampaignSleepTipsOptedOut(MarketingNotificationsOptedOutSources source) {
        return StubProperty.event("MarketingCampaignSleepTipsOptedOut", "source", source);
    }

    @Override
    public Event marketingCampaignOptedIn(String campaign_id) {
        return StubProperty.event("MarketingCampaignOptedIn", "campaign_id", campaign_id);
    }

    @Override
    public Event marketingCampaignOptedOut(String campaign_id) {
        return StubProperty.event("MarketingCampaignOptedOut", "campaign_id", campaign_id);
    }

    @Override
    public Event marketingNotificationsSystemPreferencesModalTapped(MarketingNotificationsSystemPreferencesSources source) {
        return StubProperty.event("MarketingNotificationsSystemPreferencesModalTapped", "source", source);
    }

    @Override
    public Event marketingNotificationsSystemPreferencesModalDismissed(MarketingNotificationsSystemPreferencesSources source) {
        return StubProperty.event("MarketingNotificationsSystemPreferencesModalDismissed", "source", source);
    }

    @Override
    public Event marketingNotificationsSystemPreferencesModal(MarketingNotificationsSystemPreferencesSources source) {
        return StubProperty.event("MarketingNotificationsSystemPreferencesModal", "source", source);
    }

    @Override
    public Event appOpened(boolean is_cold_start, boolean is_opened_from_local_notification, boolean is_opened_from_deeplink) {
        return StubProperty.event("AppOpened", "is_cold_start", is_cold_start, "is_opened_from_local_notification", is_opened_from_local_notification, "is_opened_from_deeplink", is_opened_from_deeplink);
    }

    @Override
    public Event appBackgrounded() {
        return StubProperty.event("AppBackgrounded");
    }

    @Override
    public Event renewSubscriptionTapped() {
        return StubProperty.event("RenewSubscriptionTapped");
    }

    @Override
    public Event heroStartButtonTapped() {
        return StubProperty.event("HeroStartButtonTapped");
    }

    @Override
    public Event offerButtonTapped(String source_offer_id) {
        return StubProperty.event("OfferButtonTapped", "source_offer_id", source_offer_id);
    }

    @Override
    public Event offerBannerTapped(String source_offer_id) {
        return StubProperty.event("OfferBannerTapped", "source_offer_id", source_offer_id);
    }

    @Override
    public Event offerBannerDismissed(String source_offer_id) {
        return StubProperty.event("OfferBannerDismissed", "source_offer_id", source_offer_id);
    }

    @Override
    public Event settingsSubscriptionStatusCancelTapped() {
        return StubProperty.event("SettingsSubscriptionStatusCancelTapped");
    }

    @Override
    public Event settingsSubscriptionStatusContactTapped() {
        return StubProperty.event("SettingsSubscriptionStatusContactTapped");
    }

    @Override
    public Event dailySessionIntroScreen(String session_id, String plan_id) {
        return StubProperty.event("DailySessionIntroScreen", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event sleepNotificationsScreen() {
        return StubProperty.event("SleepNotificationsScreen");
    }

    @Override
    public Event sleepScreen() {
        return StubProperty.event("SleepScreen");
    }

    @Override
    public Event settingsSubscriptionStatusScreen() {
        return StubProperty.event("SettingsSubscriptionStatusScreen");
    }

    @Override
    public Event settingsSubscriptionStatusRestoreTapped() {
        return StubProperty.event("SettingsSubscriptionStatusRestoreTapped");
    }

    @Override
    public Event manageSubscriptionCancellationAbortedScreen() {
        return StubProperty.event("ManageSubscriptionCancellationAbortedScreen");
    }

    @Override
    public Event manageSubscriptionCancellationCompletedScreen() {
        return StubProperty.event("ManageSubscriptionCancellationCompletedScreen");
    }

    @Override
    public Event manageSubscriptionCancellationConfirmationBenefitsScreen() {
        return StubProperty.event("ManageSubscriptionCancellationConfirmationBenefitsScreen");
    }

    @Override
    public Event manageSubscriptionCancellationConfirmationReminderScreen() {
        return StubProperty.event("ManageSubscriptionCancellationConfirmationReminderScreen");
    }

    @Override
    public Event manageSubscriptionCancellationRaffleScreen() {
        return StubProperty.event("ManageSubscriptionCancellationRaffleScreen");
    }

    @Override
    public Event manageSubscriptionCancellationSurveyAnswered(CancellationSurveyAnswer answer) {
        return StubProperty.event("ManageSubscriptionCancellationSurveyAnswered", "answer", answer);
    }

    @Override
    public Event manageSubscriptionCancellationSurveyScreen() {
        return StubProperty.event("ManageSubscriptionCancellationSurveyScreen");
    }

    @Override
    public Event sessionSwipingTutorialScreen(String session_id, String plan_id) {
        return StubProperty.event("SessionSwipingTutorialScreen", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event zenreMexFeedbackSettingsScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackSettingsScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackSettingsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackSettingsDismissed", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackSettingsDisableRatingTapped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackSettingsDisableRatingTapped", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackSettingsDisableAllRatingsTapped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackSettingsDisableAllRatingsTapped", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackSettingsDisableAllRatingsCompleted(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackSettingsDisableAllRatingsCompleted", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexFeedbackSettingsDisableAllRatingsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexFeedbackSettingsDisableAllRatingsDismissed", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event settingsSessionRatingsScreen() {
        return StubProperty.event("SettingsSessionRatingsScreen");
    }

    @Override
    public Event settingsSessionRatingsDismissed() {
        return StubProperty.event("SettingsSessionRatingsDismissed");
    }

    @Override
    public Event settingsSessionRatingsDisabled(String session_id, String plan_id) {
        return StubProperty.event("SettingsSessionRatingsDisabled", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event settingsSessionRatingsEnabled(String session_id, String plan_id) {
        return StubProperty.event("SettingsSessionRatingsEnabled", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event settingsSessionRatingsDisableAllRatingsTapped() {
        return StubProperty.event("SettingsSessionRatingsDisableAllRatingsTapped");
    }

    @Override
    public Event settingsSessionRatingsEnableAllRatingsTapped() {
        return StubProperty.event("SettingsSessionRatingsEnableAllRatingsTapped");
    }

    @Override
    public Event exerciseDownloadFailedScreen(String session_id, String plan_id, String skill_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ExerciseDownloadFailedScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event appAssetsDeleted(String deleted_skill_ids) {
        return StubProperty.event("AppAssetsDeleted", "deleted_skill_ids", deleted_skill_ids);
    }

    @Override
    public Event appAssetLimitReached() {
        return StubProperty.event("AppAssetLimitReached");
    }

    @Override
    public Event contentCardTapped(String card_name, int content_card_index, int carousel_index, int carousel_row_index, ContentCardTypes source_type, String collection_name) {
        return StubProperty.event("ContentCardTapped", "card_name", card_name, "content_card_index", content_card_index, "carousel_index", carousel_index, "carousel_row_index", carousel_row_index, "source_type", source_type, "collection_name", collection_name);
    }

    @Override
    public Event zenreMexFeedbackSuggestionsScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips) {
        return StubProperty.event("ZenreMexFeedbackSuggestionsScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id, "num_selected_chips", num_selected_chips);
    }

    @Override
    public Event zenreMexFeedbackSuggestionsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips) {
        return StubProperty.event("ZenreMexFeedbackSuggestionsDismissed", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id, "num_selected_chips", num_selected_chips);
    }

    @Override
    public Event zenreMexFeedbackSuggestionsSelected(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips, HashMap<String, Boolean> chip_states, String note) {
        return StubProperty.event("ZenreMexFeedbackSuggestionsSelected", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id, "num_selected_chips", num_selected_chips, "chip_states", chip_states, "note", note);
    }

    @Override
    public Event zenreMexFeedbackSuggestionsSkipped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips) {
        return StubProperty.event("ZenreMexFeedbackSuggestionsSkipped", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id, "num_selected_chips", num_selected_chips);
    }

    @Override
    public Event zenreMexSkillInfoScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexSkillInfoScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexSkillInfoDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexSkillInfoDismissed", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event settingsSubscriptionExtensionOfferScreen() {
        return StubProperty.event("SettingsSubscriptionExtensionOfferScreen");
    }

    @Override
    public Event settingsSubscriptionExtensionMoreTimeTapped() {
        return StubProperty.event("SettingsSubscriptionExtensionMoreTimeTapped");
    }

    @Override
    public Event settingsSubscriptionExtensionDeclineExtensionTapped() {
        return StubProperty.event("SettingsSubscriptionExtensionDeclineExtensionTapped");
    }

    @Override
    public Event settingsSubscriptionExtensionCompleted(String offer_id) {
        return StubProperty.event("SettingsSubscriptionExtensionCompleted", "offer_id", offer_id);
    }

    @Override
    public Event settingsSubscriptionExtensionErrored(String offer_id, String error_message) {
        return StubProperty.event("SettingsSubscriptionExtensionErrored", "offer_id", offer_id, "error_message", error_message);
    }

    @Override
    public Event settingsSubscriptionExtensionThanksForStayingScreen() {
        return StubProperty.event("SettingsSubscriptionExtensionThanksForStayingScreen");
    }

    @Override
    public Event zenreMexMivoViaScreen(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexMivoViaScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "recommended_plan_id", recommended_plan_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexMivoViaTapped(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexMivoViaTapped", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "recommended_plan_id", recommended_plan_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexMivoViaMaybeLaterTapped(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexMivoViaMaybeLaterTapped", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "recommended_plan_id", recommended_plan_id, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexReportScreen(String session_id, String plan_id, String skill_id, String exercise_id, boolean play, int suggested_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexReportScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "play", play, "suggested_duration_min", suggested_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event attPromptDisplayed() {
        return StubProperty.event("AttPromptDisplayed");
    }

    @Override
    public Event attNotSupported() {
        return StubProperty.event("AttNotSupported");
    }

    @Override
    public Event attOptedIn() {
        return StubProperty.event("AttOptedIn");
    }

    @Override
    public Event attOptedOut() {
        return StubProperty.event("AttOptedOut");
    }

    @Override
    public Event fairTrialModal() {
        return StubProperty.event("FairTrialModal");
    }

    @Override
    public Event zenreMexAppleHealthCompleted(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexAppleHealthCompleted", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexAppleHealthDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexAppleHealthDismissed", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexAppleHealthErrored(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexAppleHealthErrored", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexAppleHealthScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id) {
        return StubProperty.event("ZenreMexAppleHealthScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "session_duration_min", session_duration_min, "coach_id", coach_id);
    }

    @Override
    public Event zenreMexNewBadgeLevelScreen(String session_id, String plan_id, String skill_id, String exercise_id, String badge_id, int level, CoachId coach_id, int completions) {
        return StubProperty.event("ZenreMexNewBadgeLevelScreen", "session_id", session_id, "plan_id", plan_id, "skill_id", skill_id, "exercise_id", exercise_id, "badge_id", badge_id, "level", level, "coach_id", coach_id, "completions", completions);
    }

    @Override
    public Event postMeditationRecommendationBeginTapped() {
        return StubProperty.event("PostMeditationRecommendationBeginTapped");
    }

    @Override
    public Event postMeditationRecommendationDismissTapped() {
        return StubProperty.event("PostMeditationRecommendationDismissTapped");
    }

    @Override
    public Event postMeditationRecommendationMaybeLaterTapped() {
        return StubProperty.event("PostMeditationRecommendationMaybeLaterTapped");
    }

    @Override
    public Event postMeditationRecommendationSeen(String session_id) {
        return StubProperty.event("PostMeditationRecommendationSeen", "session_id", session_id);
    }

    @Override
    public Event postMeditationSetReminderNotNow() {
        return StubProperty.event("PostMeditationSetReminderNotNow");
    }

    @Override
    public Event postMeditationSetReminderSeen() {
        return StubProperty.event("PostMeditationSetReminderSeen");
    }

    @Override
    public Event postMeditationSetReminderTapped() {
        return StubProperty.event("PostMeditationSetReminderTapped");
    }

    @Override
    public Event favoriteAdded(String session_id, String plan_id) {
        return StubProperty.event("FavoriteAdded", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event favoriteRemoved(String session_id, String plan_id) {
        return StubProperty.event("FavoriteRemoved", "session_id", session_id, "plan_id", plan_id);
    }

    @Override
    public Event favoritesSingleTapped(String session_id) {
        return StubProperty.event("FavoritesSingleTapped", "session_id", session_id);
    }

    @Override
    public Event favoritesPlanTapped(String plan_id) {
        return StubProperty.event("FavoritesPlanTapped", "plan_id", plan_id);
    }

    @Override
    public Event lockedPlanTapped(String plan_id) {
        return StubProperty.event("LockedPlanTapped", "plan_id", plan_id);
    }

    @Override
    public Event lockedSingleTapped(String session_id) {
        return StubProperty.event("LockedSingleTapped", "session_id", session_id);
    }

}
