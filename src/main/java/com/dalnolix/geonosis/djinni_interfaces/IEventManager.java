/*
 * Declares one abstract method per analytics event, each taking that event's fields and returning
 * an Event, and supplies CppProxy, which implements every one of them by passing a stored native
 * handle plus the unchanged arguments to a matching JNI method. Code holding an IEventManager
 * calls these methods to get an Event for something that happened in the app. The Java side adds
 * no checks, defaults or unit conversions, so the native implementation decides what each Event
 * holds. A CppProxy must be built around a nonzero handle, and its native object is released at
 * most once, either by an explicit _djinni_private_destroy call or during finalization. No event
 * method consults the destroyed flag, so every event call assumes the native object is still
 * alive.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Interface to abstract dispatching analytics events */
public abstract class IEventManager {
    /** Constant string denoting when an event occurred without a direct source ID. */
    public static final String NO_SOURCE_ID = "";
    /**
     * Parameterless methods such as this one pass no fields from Java at all, so anything the
     * returned Event carries beyond which method produced it comes from the implementing class.
     * Because the class is abstract, adding a method to this list obliges every concrete subclass,
     * CppProxy among them, to implement it before the project compiles. Removing one breaks each
     * caller that still uses it.
     */
    public abstract Event onboardingSignUpWithEmailScreen();
    public abstract Event onboardingSignUpWithEmailDismissed();
    /**
     * The email, Apple and Facebook sign-up error events take no arguments, so no error text or
     * code reaches the Event through them. Compare onboardingPaywallPurchaseErrored and
     * paywallPurchaseErrored, which do carry an error_message string.
     */
    public abstract Event onboardingSignUpWithEmailErrored();
    public abstract Event onboardingSignUpWithAppleScreen();
    /**
     * Each sign-up provider has the same three events: screen, dismissed and errored. Any fourth
     * event added for one provider leaves the others without it unless they are extended too.
     */
    public abstract Event onboardingSignUpWithAppleDismissed();
    public abstract Event onboardingSignUpWithAppleErrored();
    public abstract Event onboardingSignUpWithFacebookScreen();
    public abstract Event onboardingSignUpWithFacebookDismissed();
    public abstract Event onboardingSignUpWithFacebookErrored();
    /**
     * The log-in events mirror the sign-up ones per provider, but the sets are not symmetric.
     * Email log-in adds four forgot-password events, Facebook log-in has screen, dismissed and
     * errored, and Apple log-in declares only an error event.
     */
    public abstract Event onboardingLogInWithEmailScreen();
    public abstract Event onboardingLogInWithEmailDismissed();
    public abstract Event onboardingLogInWithEmailErrored();
    /**
     * The forgot-password events are the only onboarding group with a completed event and no
     * argument at all, so a completion carries no account or email detail through this call.
     */
    public abstract Event onboardingLogInWithEmailForgotPasswordScreen();
    public abstract Event onboardingLogInWithEmailForgotPasswordDismissed();
    public abstract Event onboardingLogInWithEmailForgotPasswordErrored();
    public abstract Event onboardingLogInWithEmailForgotPasswordCompleted();
    /**
     * Apple log-in has no screen or dismissed event here. A flow that needs one must add both the
     * abstract method and its CppProxy counterpart.
     */
    public abstract Event onboardingLogInWithAppleErrored();
    public abstract Event onboardingLogInWithFacebookScreen();
    public abstract Event onboardingLogInWithFacebookDismissed();
    public abstract Event onboardingLogInWithFacebookErrored();
    /**
     * onboardingLogInScreen and onboardingLogInDismissed name no provider in either their method
     * names or their arguments. They stand apart from the per-provider events above and are told
     * apart from them by name alone.
     */
    public abstract Event onboardingLogInScreen();
    public abstract Event onboardingLogInDismissed();
    /**
     * This and the two following screen events also take no arguments. Note the spelling SignIn
     * here against LogIn elsewhere, so search for both spellings when tracing one flow through the
     * code.
     */
    public abstract Event onboardingSignUpOrSignInScreen();
    public abstract Event onboardingSignUpTermsOfServiceScreen();
    public abstract Event onboardingSignUpPrivacyPolicyScreen();
    /**
     * Each completion event takes one SignUpOrLoginSources value rather than a list, even though
     * the parameter is named sources. Sign-up and log-in share this parameter type, so a single
     * set of source values describes both. The value goes to the implementation unchanged, with no
     * null check on the Java side.
     */
    public abstract Event onboardingSignUpCompleted(SignUpOrLoginSources sources);
    public abstract Event onboardingLoginCompleted(SignUpOrLoginSources sources);
    /**
     * The onboarding paywall screen event takes no arguments, while its dismissal below takes a
     * paywall id. Screen and dismissal therefore cannot be paired by id from the arguments alone.
     */
    public abstract Event onboardingPaywallScreen();
    /**
     * Takes the dismissed paywall's id as a plain String. The class declares NO_SOURCE_ID for
     * events without a direct source ID. That constant is a String, so it fits this parameter, and
     * nothing in this class checks the value either way.
     */
    public abstract Event onboardingPaywallDismissed(String source_paywall_id);
    /**
     * The onboarding purchase events share one field order: product_id, price, currency_code,
     * duration_months, paywall_id. Price is a float kept apart from its currency code, and
     * duration is a whole number of months, so a twelve-month product passes 12. A price such as
     * 9.99 is held as the nearest float, about 9.9899998. Because product_id, currency_code and
     * paywall_id are all Strings, mixing up their positions compiles silently.
     */
    public abstract Event onboardingPaywallPurchaseStarted(String product_id, float price, String currency_code, int duration_months,String paywall_id);
    /**
     * Completed and dismissed take exactly the same five fields as started, so the three events
     * describe one product identically and differ only by the method called.
     */
    public abstract Event onboardingPaywallPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id);
    public abstract Event onboardingPaywallPurchaseDismissed(String product_id, float price, String currency_code, int duration_months, String paywall_id);
    /**
     * The error variant appends error_message after paywall_id, so it ends with two adjacent
     * Strings. The general paywallPurchaseErrored below places error_message before its source
     * argument instead.
     */
    public abstract Event onboardingPaywallPurchaseErrored(String product_id, float price, String currency_code, int duration_months, String paywall_id, String error_message);
    /**
     * The six onboarding MivoVia events each carry only a plan_id. DismissedScreen and Dismissed
     * are separate events with identical signatures, so only the method called tells them apart in
     * the resulting Event.
     */
    public abstract Event onboardingMivoViaScreen(String plan_id);
    public abstract Event onboardingMivoViaTapped(String plan_id);
    /**
     * The details and maybe-later taps take the same single plan_id as the screen event, so all
     * taps on one screen can be grouped by that String.
     */
    public abstract Event onboardingMivoViaDetailsTapped(String plan_id);
    public abstract Event onboardingMivoViaMaybeLaterTapped(String plan_id);
    public abstract Event onboardingMivoViaDismissedScreen(String plan_id);
    public abstract Event onboardingMivoViaDismissed(String plan_id);
    /**
     * experimentExposed records an experiment id and a variant, both Strings in that order.
     * presignupExperimentReceived adds a boolean exposed, so it can report an assignment whether
     * or not exposure happened, while this method has no such flag.
     */
    public abstract Event experimentExposed(String experiment_id, String variant);
    public abstract Event presignupExperimentReceived(String experiment_id, String variant, boolean exposed);
    /**
     * Takes a SubscriptionOfferType and four separate lists. Nothing on the Java side checks that
     * the lists have equal lengths or that their elements are non-null. price and discount hold
     * boxed Float values, so a null element is possible here. For example, two offer ids with only
     * one price are passed on exactly as given.
     */
    public abstract Event subscriptionOfferShown(SubscriptionOfferType type, ArrayList<String> offer_ids, ArrayList<String> promotional_offer_ids, ArrayList<Float> price, ArrayList<Float> discount);
    /**
     * This is the single-offer counterpart of subscriptionOfferShown. It takes one offer_id and
     * product_id with scalar float price and discount, and its type parameter is named offer_type.
     */
    public abstract Event subscriptionOfferRedeemed(SubscriptionOfferType offer_type, String offer_id, String product_id, float  price, float discount);
    /**
     * paywallScreen and paywallDismissed take only the PaywallSources value. The purchase events
     * below pair that same source with the full product fields.
     */
    public abstract Event paywallScreen(PaywallSources source);
    public abstract Event paywallDismissed(PaywallSources source);
    /**
     * Takes the same five product fields as the onboarding purchase events, in the same order,
     * followed by the PaywallSources value. The source comes last in each of the five paywall
     * purchase events: started, completed, dismissed, abandon modal and errored.
     */
    public abstract Event paywallPurchaseStarted(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source);
    public abstract Event paywallPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source);
    public abstract Event paywallPurchaseDismissed(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source);
    /**
     * AbandonModal has the same signature as the dismissed event above it, so the two are
     * distinguished only by which method is called.
     */
    public abstract Event paywallPurchaseAbandonModal(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source);
    /**
     * error_message sits between paywall_id and source here, whereas the onboarding error event
     * ends with it. paywall_id and error_message are adjacent Strings, so swapping them compiles
     * without complaint and shows up only in the recorded data.
     */
    public abstract Event paywallPurchaseErrored(String product_id, float price, String currency_code, int duration_months, String paywall_id, String error_message, PaywallSources source);
    /**
     * page is a plain int with no range check here. Whether it counts from zero or one is left to
     * the caller and the implementation.
     */
    public abstract Event paywallSwiped(int page, PaywallSources source);
    /**
     * Takes no arguments, so no duration or modal detail behind the timeout passes through this
     * call.
     */
    public abstract Event repeatDonationModalTimeout();
    /**
     * Takes the current session, plan and skill ids as single Strings, plus three lists of
     * favorited ids and two display strings. The favorites lists are ArrayList<String>, so an
     * empty list and null are distinct inputs, and nothing here substitutes one for the other. The
     * lists are not adjacent: userName and dayDescription sit between favoritedSessionIDs and
     * favoritedPlanIDs.
     */
    public abstract Event todayScreen(String session_id, String plan_id, String skill_id, ArrayList<String> favoritedSessionIDs, String userName, String dayDescription, ArrayList<String> favoritedPlanIDs, ArrayList<String> favoritedSkillIDs);
    /**
     * Unlike in todayScreen, session_id, plan_id and skill_id are lists here despite their
     * singular names, alongside carouselUniqueNames and itemIDs. No length relationship between
     * these five lists is enforced in this class. This variant takes no favorites arguments.
     */
    public abstract Event todayScreenWithCarousels(ArrayList<String> session_id, ArrayList<String> plan_id, ArrayList<String> skill_id, String userName, String dayDescription, ArrayList<String> carouselUniqueNames, ArrayList<String> itemIDs);
    /**
     * Both favorites events take no arguments, so the favorites shown on screen are not part of
     * these calls. todayScreen is the method that carries favorited ids.
     */
    public abstract Event favoritesScreen();
    public abstract Event favoritesDismissed();
    public abstract Event plansScreen();
    /**
     * planScreen takes a SessionSources value, the same source type that sessionScreen uses, so a
     * new source value becomes available to both screens at once. planDismissed, planStarted and
     * planCompleted take only the plan id.
     */
    public abstract Event planScreen(String plan_id, SessionSources source_screen);
    public abstract Event planDismissed(String plan_id);
    public abstract Event planStarted(String plan_id);
    /**
     * sessionDismissed takes only the session and plan ids, with neither a source nor the
     * plan_join flag that sessionScreen carries.
     */
    public abstract Event sessionDismissed(String session_id, String plan_id);
    /**
     * plan_join is a boolean between plan_id and source_screen. It is the only boolean among the
     * session and plan screen events.
     */
    public abstract Event sessionScreen(String session_id, String plan_id, boolean plan_join, SessionSources source_screen);
    /**
     * The three select-day events share the session and plan ids. Only the completed event adds
     * the chosen day.
     */
    public abstract Event sessionSelectDayStarted(String session_id, String plan_id);
    /**
     * selected_day is a free-form String. No day format is parsed or validated in Java, so the
     * implementation receives exactly what the caller formatted.
     */
    public abstract Event sessionSelectDayCompleted(String session_id, String plan_id, String selected_day);
    public abstract Event sessionSelectDayDismissed(String session_id, String plan_id);
    /**
     * The SingleSources value sits between session_id and skill_id, and singleDismissed repeats
     * that order. singlesScreen below uses a separate SinglesScreenSources type.
     */
    public abstract Event singleScreen(String session_id, SingleSources source_screen, String skill_id);
    public abstract Event singleDismissed(String session_id, SingleSources source_screen, String skill_id);
    public abstract Event singlesScreen(SinglesScreenSources source_screen);
    /**
     * skillDetailScreen and skillDetailDismissed take the skill id, a SkillDetailSources value and
     * a plan id. Every call therefore supplies a plan_id String, whether or not a plan is
     * involved, and this class does not check it.
     */
    public abstract Event skillDetailScreen(String skill_id, SkillDetailSources source_screen, String plan_id);
    public abstract Event skillDetailDismissed(String skill_id, SkillDetailSources source_screen, String plan_id);
    /**
     * Carries the same product fields as the paywall purchase events but ends with a
     * MarketingPurchaseSources value. marketingPurchaseCompletedScreen takes only that source.
     */
    public abstract Event marketingPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id, MarketingPurchaseSources source);
    public abstract Event marketingPurchaseCompletedScreen(MarketingPurchaseSources source);
    /**
     * planCompleted takes only a plan id. The per-session completion below carries the richer
     * session detail.
     */
    public abstract Event planCompleted(String plan_id);
    /**
     * zenreMexCompletedScreen and zenreMexSessionCompletedScreen have identical signatures, so the
     * two events differ only in which method is called. Duration here is in whole minutes, unlike
     * the rating events below.
     */
    public abstract Event zenreMexCompletedScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);
    public abstract Event zenreMexSessionCompletedScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);
    /**
     * No exercise_id here, unlike the zenreMex screens that carry the same other values.
     */
    public abstract Event sessionCompleted(String session_id, String plan_id, String skill_id, int session_duration_min, CoachId coach_id);
    /**
     * The two badge completion counts are split by coach_id: badge_level_4_completion comes before
     * it and badge_level_6_completion after it. confetti_asset_id is one more String after
     * exercise_id, so four id Strings precede it and any two of them can be swapped without a
     * compile error.
     */
    public abstract Event zenreMexNewSkillLevelScreen(String session_id, String plan_id, String skill_id, String exercise_id, String confetti_asset_id, int badge_level_4_completion, CoachId coach_id, int badge_level_6_completion);
    /**
     * singleCompleted drops plan_id and exercise_id compared with sessionCompleted. It keeps the
     * session id, skill id, minutes and coach in the same relative order.
     */
    public abstract Event singleCompleted(String session_id, String skill_id, int session_duration_min, CoachId coach_id);
    /**
     * The selection and info events for singles carry only the session id, the duration in minutes
     * and the coach, with no skill id.
     */
    public abstract Event singleSelectionScreen(String session_id, int session_duration_min, CoachId coach_id);
    /**
     * Has the same argument shape as sessionCompleted, in the same order, so a caller can pass the
     * same five values to both.
     */
    public abstract Event marketingAppStoreRatingRequested(String session_id, String plan_id, String skill_id, int session_duration_min, CoachId coach_id);
    /**
     * requested_duration carries no unit in its name, unlike session_duration_min beside it in the
     * completed event. The Java layer passes both ints unchanged, so this class performs no
     * conversion between them.
     */
    public abstract Event sessionSelectDurationStarted(String session_id, String plan_id, int requested_duration, CoachId coach_id);
    /**
     * The tutorial modal takes no session or plan id, unlike the other duration-selection events
     * around it.
     */
    public abstract Event sessionSelectDurationTutorialModal();
    /**
     * session_duration_min and requested_duration are adjacent ints, so swapping them compiles and
     * stays invisible until the data is read. A caller reporting 10 minutes chosen after a request
     * of 15 must pass 10 before 15.
     */
    public abstract Event sessionSelectDurationCompleted(String session_id, String plan_id, int session_duration_min, int requested_duration, CoachId coach_id);
    public abstract Event sessionSelectDurationDismissed(String session_id, String plan_id, int session_duration_min, CoachId coach_id);
    /**
     * The single duration-selection events mirror the session ones minus plan_id, and keep the
     * same order for duration and coach.
     */
    public abstract Event singleSelectDurationStarted(String session_id, int requested_duration, CoachId coach_id);
    public abstract Event singleSelectDurationCompleted(String session_id, int session_duration_min, int requested_duration, CoachId coach_id);
    public abstract Event singleSelectDurationDismissed(String session_id, int session_duration_min, CoachId coach_id);
    /**
     * The voice events use minutes and a single coach id, except the completed events, which also
     * take audio_coach_id.
     */
    public abstract Event sessionVoiceStarted(String session_id, String plan_id, int session_duration_min, CoachId coach_id);
    /**
     * Takes two CoachId values, coach_id and then audio_coach_id. Both have the same type, so
     * passing them in reverse order compiles. singleVoiceCompleted ends with the same pair.
     */
    public abstract Event sessionVoiceCompleted(String session_id, String plan_id, int session_duration_min, CoachId coach_id, CoachId audio_coach_id);
    public abstract Event sessionVoiceDismissed(String session_id, String plan_id, int session_duration_min, CoachId coach_id);
    public abstract Event singleVoiceStarted(String session_id, int session_duration_min, CoachId coach_id);
    public abstract Event singleVoiceCompleted(String session_id, int session_duration_min, CoachId coach_id, CoachId audio_coach_id);
    public abstract Event singleVoiceDismissed(String session_id, int session_duration_min, CoachId coach_id);
    public abstract Event singleInfoScreen(String session_id, int session_duration_min, CoachId coach_id);
    /**
     * The rating events measure duration in seconds, not minutes. A ten-minute session is 600 here
     * and 10 in zenreMexCompletedScreen.
     */
    public abstract Event zenreMexFeedbackRatingDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id);
    /**
     * rating sits between the duration in seconds and the coach, as it does in
     * zenreMexFeedbackRatingSelected. Both values are ints, so swapping them compiles: a
     * 600-second session rated 4 must pass 600 and then 4. No range is enforced on rating in Java.
     */
    public abstract Event zenreMexFeedbackRatingReverted(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, int rating, CoachId coach_id);
    /**
     * The screen, dismissed and skipped rating events share one signature with no rating argument.
     * Only the selected and reverted events carry one.
     */
    public abstract Event zenreMexFeedbackRatingScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id);
    public abstract Event zenreMexFeedbackRatingSelected(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, int rating, CoachId coach_id);
    public abstract Event zenreMexFeedbackRatingSkipped(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id);
    /**
     * The profile photo events take no arguments and have exact counterparts among the settings
     * photo events. The screen a photo was added from is therefore encoded only by which family of
     * methods is called.
     */
    public abstract Event profileAddPhotoCompleted();
    public abstract Event profileAddPhotoDismissed();
    public abstract Event profileAddPhotoErrored();
    public abstract Event profileAddPhotoTapped();
    /**
     * Both single-badge events carry the tapped badge id as a String. profileBadgesScreen, for the
     * list of badges, takes no id.
     */
    public abstract Event profileBadgeDismissed(String tapped_badge_id);
    public abstract Event profileBadgeScreen(String tapped_badge_id);
    public abstract Event profileBadgesScreen();
    /**
     * new_month comes before new_year, and both are plain ints with no range check or
     * normalisation here. Whatever numbering the caller uses, zero-based or one-based, reaches the
     * implementation unchanged.
     */
    public abstract Event profileCalendarNavigateBack(int new_month, int new_year);
    public abstract Event profileCalendarNavigateForward(int new_month, int new_year);
    /**
     * Takes two ints, amman and then stillness, and passes them on unchanged in that order.
     * Because they share a type, a swapped call compiles.
     */
    public abstract Event profileCreateManualProgress(int amman, int stillness);
    /**
     * The error event carries only error_message. The two ints given to
     * profileCreateManualProgress are not repeated in it.
     */
    public abstract Event profileCreateManualProgressError(String error_message);
    public abstract Event profileCreateManualProgressScreenDismissed();
    /**
     * Shown and dismissed for the manual-progress screen take no arguments, so they cannot be
     * linked to a particular progress entry through this call.
     */
    public abstract Event profileCreateManualProgressScreenShown();
    /**
     * The profile, progress and skills screens take no arguments, so no user or skill id travels
     * with them.
     */
    public abstract Event profileProgressScreen();
    public abstract Event profileScreen();
    public abstract Event profileSkillsScreen();
    /**
     * The url String is passed on as received. Nothing in Java parses, normalises or validates it.
     */
    public abstract Event marketingDeeplinkOpened(String url);
    public abstract Event settingsAddPhotoCompleted();
    public abstract Event settingsAddPhotoDismissed();
    public abstract Event settingsAddPhotoErrored();
    public abstract Event settingsAddPhotoTapped();
    /**
     * settingsNameChange and settingsNameChangeDone take no arguments, so the new name itself
     * never passes through these events.
     */
    public abstract Event settingsNameChange();
    public abstract Event settingsNameChangeDone();
    public abstract Event settingsAppleHealthDismissed();
    public abstract Event settingsAppleHealthOpenSettings();
    public abstract Event settingsAppleHealthScreen();
    /**
     * The delete-account events cover screen, confirmation, dismissal and error, all without
     * arguments. settingsDeleteAccountError carries no error text, unlike
     * settingsSubscriptionExtensionErrored.
     */
    public abstract Event settingsDeleteAccountActiveSubscriptionScreen();
    public abstract Event settingsDeleteAccountConfirmation();
    public abstract Event settingsDeleteAccountDismissed();
    public abstract Event settingsDeleteAccountError();
    public abstract Event settingsDeleteAccountScreen();
    public abstract Event settingsDismissed();
    public abstract Event settingsHelpCenterScreen();
    public abstract Event settingsHelpDismissed();
    /**
     * The help screen has its own manage-subscription tap, separate from
     * settingsManageSubscriptionsTapped below. They are distinct events even though both take no
     * arguments.
     */
    public abstract Event settingsHelpManageSubscriptionTapped();
    public abstract Event settingsHelpScreen();
    public abstract Event settingsLoggedOut();
    public abstract Event settingsManageSubscriptionsTapped();
    /**
     * settingsNotificationScreen takes a ReminderType, while settingsNotificationsScreen takes
     * nothing. The names differ only by the plural s, so check the argument list when choosing
     * between them.
     */
    public abstract Event settingsNotificationScreen(ReminderType type);
    public abstract Event settingsNotificationsScreen();
    public abstract Event settingsTermsScreen();
    public abstract Event settingsScreen();
    /**
     * sharingScreen takes a SharingSources value, but sharingScreenDismissed takes none. The
     * completed, cancelled and errored events take the SharingMethods value first and then the
     * source.
     */
    public abstract Event sharingScreen(SharingSources source);
    public abstract Event sharingScreenDismissed();
    public abstract Event sharingCompleted(SharingMethods method, SharingSources source);
    public abstract Event sharingCancelled(SharingMethods method, SharingSources source);
    /**
     * sharingErrored carries no error text, only the method and the source, the same arguments as
     * the completed and cancelled events.
     */
    public abstract Event sharingErrored(SharingMethods method, SharingSources source);

    /** Implicit notification opt in / out events for a given notification type */
    public abstract Event marketingNotificationOptedIn(ReminderType notification_type, String notification_id, MarketingNotificationsOptedInSources source);
    /**
     * Unlike the opt-in event above, opting out carries no notification_id, only the ReminderType
     * and an opted-out source.
     */
    public abstract Event marketingNotificationOptedOut(ReminderType notification_type, MarketingNotificationsOptedOutSources source);

    /** The system level notification preferences, directly opting in and out of all notifications */
    public abstract Event marketingNotificationsSystemPreferencesOptedIn();
    public abstract Event marketingNotificationsSystemPreferencesOptedOut();

    /**
     * The plural opt-in and opt-out events take the source first and the ReminderType second,
     * which reverses the order of the singular marketingNotificationOptedIn and
     * marketingNotificationOptedOut. Check the order when switching between the two families.
     */
    public abstract Event marketingNotificationsOptedIn(MarketingNotificationsOptedInSources source, ReminderType notification_type);
    public abstract Event marketingNotificationsOptedOut(MarketingNotificationsOptedOutSources source, ReminderType notification_type);
    /**
     * notification_type is a String here, whereas the other notification events take a
     * ReminderType, so any conversion between the two happens in the caller.
     */
    public abstract Event marketingNotificationTapped(String notification_type, String notification_id);
    /**
     * The sleep-tips campaign events reuse the notification opt-in and opt-out source types.
     * Generic campaigns below are keyed only by a campaign_id String.
     */
    public abstract Event marketingCampaignSleepTipsOptedIn(MarketingNotificationsOptedInSources source);
    public abstract Event marketingCampaignSleepTipsOptedOut(MarketingNotificationsOptedOutSources source);
    public abstract Event marketingCampaignOptedIn(String campaign_id);
    public abstract Event marketingCampaignOptedOut(String campaign_id);
    /**
     * The three system-preferences modal events take the same
     * MarketingNotificationsSystemPreferencesSources value, so the modal being shown, tapped and
     * dismissed can be matched by source.
     */
    public abstract Event marketingNotificationsSystemPreferencesModalTapped(MarketingNotificationsSystemPreferencesSources source);
    public abstract Event marketingNotificationsSystemPreferencesModalDismissed(MarketingNotificationsSystemPreferencesSources source);
    public abstract Event marketingNotificationsSystemPreferencesModal(MarketingNotificationsSystemPreferencesSources source);
    /**
     * Takes three adjacent booleans in a fixed order: cold start, opened from a local
     * notification, opened from a deeplink. Any permutation compiles, so a cold start from a
     * deeplink must be passed as true, false, true.
     */
    public abstract Event appOpened(boolean is_cold_start, boolean is_opened_from_local_notification, boolean is_opened_from_deeplink);
    /**
     * appBackgrounded takes no arguments and has no duration field, so any time spent in the app
     * is not carried by this call.
     */
    public abstract Event appBackgrounded();
    public abstract Event renewSubscriptionTapped();
    public abstract Event heroStartButtonTapped();
    /**
     * The three offer events each carry a single source_offer_id String. offerBannerTapped and
     * offerBannerDismissed take the same argument, so a banner's tap and its dismissal can be
     * paired by that id.
     */
    public abstract Event offerButtonTapped(String source_offer_id);
    public abstract Event offerBannerTapped(String source_offer_id);
    public abstract Event offerBannerDismissed(String source_offer_id);
    /**
     * The subscription status events (cancel, contact, screen, restore) take no arguments and are
     * declared apart from one another in this list.
     */
    public abstract Event settingsSubscriptionStatusCancelTapped();
    public abstract Event settingsSubscriptionStatusContactTapped();
    public abstract Event dailySessionIntroScreen(String session_id, String plan_id);
    public abstract Event sleepNotificationsScreen();
    public abstract Event sleepScreen();
    public abstract Event settingsSubscriptionStatusScreen();
    public abstract Event settingsSubscriptionStatusRestoreTapped();
    /**
     * The cancellation flow events are screens without arguments. Only
     * manageSubscriptionCancellationSurveyAnswered carries data: one CancellationSurveyAnswer
     * value per call.
     */
    public abstract Event manageSubscriptionCancellationAbortedScreen();
    public abstract Event manageSubscriptionCancellationCompletedScreen();
    public abstract Event manageSubscriptionCancellationConfirmationBenefitsScreen();
    public abstract Event manageSubscriptionCancellationConfirmationReminderScreen();
    public abstract Event manageSubscriptionCancellationRaffleScreen();
    public abstract Event manageSubscriptionCancellationSurveyAnswered(CancellationSurveyAnswer answer);
    public abstract Event manageSubscriptionCancellationSurveyScreen();
    public abstract Event sessionSwipingTutorialScreen(String session_id, String plan_id);
    /**
     * The feedback-settings events take suggested_duration_min, not session_duration_min, in the
     * slot where the completion events put the session length. This class passes either value
     * unchanged.
     */
    public abstract Event zenreMexFeedbackSettingsScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);
    public abstract Event zenreMexFeedbackSettingsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);
    public abstract Event zenreMexFeedbackSettingsDisableRatingTapped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);
    /**
     * DisableAllRatingsTapped, Completed and Dismissed share one signature, so each step of the
     * disable-all flow carries the same session context.
     */
    public abstract Event zenreMexFeedbackSettingsDisableAllRatingsTapped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);
    public abstract Event zenreMexFeedbackSettingsDisableAllRatingsCompleted(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);
    public abstract Event zenreMexFeedbackSettingsDisableAllRatingsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);
    public abstract Event settingsSessionRatingsScreen();
    public abstract Event settingsSessionRatingsDismissed();
    /**
     * settingsSessionRatingsDisabled and Enabled identify a single session and plan. The
     * DisableAll and EnableAll tap events carry no ids.
     */
    public abstract Event settingsSessionRatingsDisabled(String session_id, String plan_id);
    public abstract Event settingsSessionRatingsEnabled(String session_id, String plan_id);
    public abstract Event settingsSessionRatingsDisableAllRatingsTapped();
    public abstract Event settingsSessionRatingsEnableAllRatingsTapped();
    /**
     * Unlike the zenreMex events around it, exerciseDownloadFailedScreen has no exercise_id. It
     * takes the session, plan and skill ids, the suggested minutes and the coach.
     */
    public abstract Event exerciseDownloadFailedScreen(String session_id, String plan_id, String skill_id, int suggested_duration_min, CoachId coach_id);
    /**
     * Takes one String under a plural name. Unlike the ArrayList arguments elsewhere, no list type
     * is used here, and the value is not split or checked in Java.
     */
    public abstract Event appAssetsDeleted(String deleted_skill_ids);
    /**
     * appAssetLimitReached takes no arguments, so no limit or asset count travels with it.
     */
    public abstract Event appAssetLimitReached();
    /**
     * Takes three adjacent int indexes (card, carousel, carousel row), then a ContentCardTypes
     * value and a collection name. Any permutation of the three ints compiles, and none of them is
     * range-checked in Java.
     */
    public abstract Event contentCardTapped(String card_name, int content_card_index, int carousel_index, int carousel_row_index, ContentCardTypes source_type, String collection_name);
    /**
     * Every suggestions event carries num_selected_chips. The selected variant additionally passes
     * the chip map and a note.
     */
    public abstract Event zenreMexFeedbackSuggestionsScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips);
    public abstract Event zenreMexFeedbackSuggestionsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips);
    /**
     * num_selected_chips and chip_states are passed separately, and nothing here derives the count
     * from the map. For a map holding two true entries and one false entry, the caller decides
     * whether to pass 2 or 3. The map's Boolean values are boxed and may be null.
     */
    public abstract Event zenreMexFeedbackSuggestionsSelected(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips, HashMap<String, Boolean> chip_states, String note);
    public abstract Event zenreMexFeedbackSuggestionsSkipped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips);

    /**
     * The skill-info events share the feedback-settings signature exactly, with suggested minutes
     * and coach last.
     */
    public abstract Event zenreMexSkillInfoScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);
    public abstract Event zenreMexSkillInfoDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);
    /**
     * In the extension offer flow, the screen, the two taps and the thanks screen take nothing.
     * Completed carries offer_id, and errored adds error_message.
     */
    public abstract Event settingsSubscriptionExtensionOfferScreen();
    public abstract Event settingsSubscriptionExtensionMoreTimeTapped();
    public abstract Event settingsSubscriptionExtensionDeclineExtensionTapped();
    public abstract Event settingsSubscriptionExtensionCompleted(String offer_id);
    /**
     * offer_id and error_message are adjacent Strings, so a swapped call compiles.
     */
    public abstract Event settingsSubscriptionExtensionErrored(String offer_id, String error_message);
    public abstract Event settingsSubscriptionExtensionThanksForStayingScreen();

    /**
     * recommended_plan_id follows exercise_id and is separate from plan_id. Both are Strings, so
     * the current plan and the recommended plan can be swapped without a compile error.
     */
    public abstract Event zenreMexMivoViaScreen(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id);
    public abstract Event zenreMexMivoViaTapped(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id);
    public abstract Event zenreMexMivoViaMaybeLaterTapped(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id);
    /**
     * The boolean play sits between exercise_id and suggested_duration_min. It is the only boolean
     * among the zenreMex events.
     */
    public abstract Event zenreMexReportScreen(String session_id, String plan_id, String skill_id, String exercise_id, boolean play, int suggested_duration_min, CoachId coach_id);
    /**
     * The four att events take no arguments, so each records only which of them was called.
     */
    public abstract Event attPromptDisplayed();
    public abstract Event attNotSupported();
    public abstract Event attOptedIn();
    public abstract Event attOptedOut();

    public abstract Event fairTrialModal();
    /**
     * The zenreMex Apple Health events use session_duration_min, matching zenreMexCompletedScreen
     * rather than the suggested_duration_min of the feedback-settings events.
     */
    public abstract Event zenreMexAppleHealthCompleted(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);
    public abstract Event zenreMexAppleHealthDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);
    public abstract Event zenreMexAppleHealthErrored(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);
    public abstract Event zenreMexAppleHealthScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);
    /**
     * level and completions are both ints but are separated by coach_id. badge_id is the String
     * after exercise_id.
     */
    public abstract Event zenreMexNewBadgeLevelScreen(String session_id, String plan_id, String skill_id, String exercise_id, String badge_id, int level, CoachId coach_id, int completions);
    /**
     * Of the post-meditation events, only postMeditationRecommendationSeen takes an argument, the
     * session id. The taps and the reminder events take none.
     */
    public abstract Event postMeditationRecommendationBeginTapped();
    public abstract Event postMeditationRecommendationDismissTapped();
    public abstract Event postMeditationRecommendationMaybeLaterTapped();
    public abstract Event postMeditationRecommendationSeen(String session_id);
    public abstract Event postMeditationSetReminderNotNow();
    public abstract Event postMeditationSetReminderSeen();
    public abstract Event postMeditationSetReminderTapped();
    /**
     * favoriteAdded and favoriteRemoved take both a session id and a plan id. The favorites tap
     * events take only the one id that matches what was tapped.
     */
    public abstract Event favoriteAdded(String session_id, String plan_id);
    public abstract Event favoriteRemoved(String session_id, String plan_id);
    public abstract Event favoritesSingleTapped(String session_id);
    public abstract Event favoritesPlanTapped(String plan_id);
    /**
     * The locked tap events take one id each: a plan id for lockedPlanTapped and a session id for
     * lockedSingleTapped.
     */
    public abstract Event lockedPlanTapped(String plan_id);
    public abstract Event lockedSingleTapped(String session_id);

    /**
     * Being final, CppProxy cannot be subclassed, and it holds no state beyond the handle and the
     * destroyed flag. Every behaviour of its event methods therefore lives on the native side.
     */
    public static final class CppProxy extends IEventManager
    {
        /**
         * Handle to the native object, read by every event method and by destruction. It is final
         * and never reset, so it keeps its value after destruction.
         */
        private final long nativeRef;
        /**
         * Guards release of the native object. It starts false, and only _djinni_private_destroy
         * sets it.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The constructor is private, so only code inside IEventManager, or native code through
         * JNI, which may call private constructors, can create a proxy.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle is refused with a RuntimeException before the field is set, so every
            // proxy that exists holds a nonzero handle. No other validation is done: any nonzero
            // value is accepted.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Takes the handle as an explicit argument, the same way the event methods below do.
         */
        private native void nativeDestroy(long nativeRef);
        /**
         * Public so that an owner can release the native object at a chosen time instead of
         * waiting for finalization. Calling it several times, or from several threads, releases
         * the object at most once.
         */
        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous value and stores true in one atomic step, so of two
            // racing callers exactly one sees false. A separate read followed by a write would let
            // both see false and release the object twice.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed)
            {
                // Only the first caller reaches this. The event methods do not look at the flag,
                // so an event call made after this point still passes the same handle to native
                // code.
                nativeDestroy(this.nativeRef);
            }
        }
        /**
         * The garbage collector may call this once the proxy is unreachable. Since release is
         * guarded, an earlier explicit destroy makes this call do nothing on the native side.
         */
        public void finalize() throws java.lang.Throwable
        {
            // Release comes first, so the native object is freed even if the superclass finalizer
            // throws.
            _djinni_private_destroy();
            // Chains to the superclass finalizer, as the finalize contract expects.
            super.finalize();
        }

        /**
         * Each public method here overrides one abstract declaration and forwards to a private
         * native method named native_ followed by the same name. It inserts nativeRef as the first
         * argument and passes the rest in declaration order, and the native method's Event is
         * returned without inspection.
         */
        public Event onboardingSignUpWithEmailScreen()
        {
            // Reads this.nativeRef on every call, so the handle set by the constructor is the only
            // one ever used.
            return native_onboardingSignUpWithEmailScreen(this.nativeRef);
        }
        /**
         * JNI binds this declaration to a native function by a name derived from the package, the
         * nested class name and the method name. Renaming the method, moving the class or changing
         * the package breaks that binding, and the JVM throws UnsatisfiedLinkError when it cannot
         * find the function.
         */
        private native Event native_onboardingSignUpWithEmailScreen(long _nativeRef);

        public Event onboardingSignUpWithEmailDismissed()
        {
            return native_onboardingSignUpWithEmailDismissed(this.nativeRef);
        }
        private native Event native_onboardingSignUpWithEmailDismissed(long _nativeRef);

        public Event onboardingSignUpWithEmailErrored()
        {
            return native_onboardingSignUpWithEmailErrored(this.nativeRef);
        }
        private native Event native_onboardingSignUpWithEmailErrored(long _nativeRef);

        public Event onboardingSignUpWithAppleScreen()
        {
            return native_onboardingSignUpWithAppleScreen(this.nativeRef);
        }
        private native Event native_onboardingSignUpWithAppleScreen(long _nativeRef);

        public Event onboardingSignUpWithAppleDismissed()
        {
            return native_onboardingSignUpWithAppleDismissed(this.nativeRef);
        }
        private native Event native_onboardingSignUpWithAppleDismissed(long _nativeRef);

        public Event onboardingSignUpWithAppleErrored()
        {
            return native_onboardingSignUpWithAppleErrored(this.nativeRef);
        }
        private native Event native_onboardingSignUpWithAppleErrored(long _nativeRef);

        public Event onboardingSignUpWithFacebookScreen()
        {
            return native_onboardingSignUpWithFacebookScreen(this.nativeRef);
        }
        private native Event native_onboardingSignUpWithFacebookScreen(long _nativeRef);

        public Event onboardingSignUpWithFacebookDismissed()
        {
            return native_onboardingSignUpWithFacebookDismissed(this.nativeRef);
        }
        private native Event native_onboardingSignUpWithFacebookDismissed(long _nativeRef);

        public Event onboardingSignUpWithFacebookErrored()
        {
            return native_onboardingSignUpWithFacebookErrored(this.nativeRef);
        }
        private native Event native_onboardingSignUpWithFacebookErrored(long _nativeRef);

        public Event onboardingLogInWithEmailScreen()
        {
            return native_onboardingLogInWithEmailScreen(this.nativeRef);
        }
        private native Event native_onboardingLogInWithEmailScreen(long _nativeRef);

        public Event onboardingLogInWithEmailDismissed()
        {
            return native_onboardingLogInWithEmailDismissed(this.nativeRef);
        }
        private native Event native_onboardingLogInWithEmailDismissed(long _nativeRef);

        public Event onboardingLogInWithEmailErrored()
        {
            return native_onboardingLogInWithEmailErrored(this.nativeRef);
        }
        private native Event native_onboardingLogInWithEmailErrored(long _nativeRef);

        public Event onboardingLogInWithEmailForgotPasswordScreen()
        {
            return native_onboardingLogInWithEmailForgotPasswordScreen(this.nativeRef);
        }
        private native Event native_onboardingLogInWithEmailForgotPasswordScreen(long _nativeRef);

        public Event onboardingLogInWithEmailForgotPasswordDismissed()
        {
            return native_onboardingLogInWithEmailForgotPasswordDismissed(this.nativeRef);
        }
        private native Event native_onboardingLogInWithEmailForgotPasswordDismissed(long _nativeRef);

        public Event onboardingLogInWithEmailForgotPasswordErrored()
        {
            return native_onboardingLogInWithEmailForgotPasswordErrored(this.nativeRef);
        }
        private native Event native_onboardingLogInWithEmailForgotPasswordErrored(long _nativeRef);

        public Event onboardingLogInWithEmailForgotPasswordCompleted()
        {
            return native_onboardingLogInWithEmailForgotPasswordCompleted(this.nativeRef);
        }
        private native Event native_onboardingLogInWithEmailForgotPasswordCompleted(long _nativeRef);

        public Event onboardingLogInWithAppleErrored()
        {
            return native_onboardingLogInWithAppleErrored(this.nativeRef);
        }
        private native Event native_onboardingLogInWithAppleErrored(long _nativeRef);

        public Event onboardingLogInWithFacebookScreen()
        {
            return native_onboardingLogInWithFacebookScreen(this.nativeRef);
        }
        private native Event native_onboardingLogInWithFacebookScreen(long _nativeRef);

        public Event onboardingLogInWithFacebookDismissed()
        {
            return native_onboardingLogInWithFacebookDismissed(this.nativeRef);
        }
        private native Event native_onboardingLogInWithFacebookDismissed(long _nativeRef);

        public Event onboardingLogInWithFacebookErrored()
        {
            return native_onboardingLogInWithFacebookErrored(this.nativeRef);
        }
        private native Event native_onboardingLogInWithFacebookErrored(long _nativeRef);

        public Event onboardingLogInScreen()
        {
            return native_onboardingLogInScreen(this.nativeRef);
        }
        private native Event native_onboardingLogInScreen(long _nativeRef);

        public Event onboardingLogInDismissed()
        {
            return native_onboardingLogInDismissed(this.nativeRef);
        }
        private native Event native_onboardingLogInDismissed(long _nativeRef);

        public Event onboardingSignUpOrSignInScreen()
        {
            return native_onboardingSignUpOrSignInScreen(this.nativeRef);
        }
        private native Event native_onboardingSignUpOrSignInScreen(long _nativeRef);

        public Event onboardingSignUpTermsOfServiceScreen()
        {
            return native_onboardingSignUpTermsOfServiceScreen(this.nativeRef);
        }
        private native Event native_onboardingSignUpTermsOfServiceScreen(long _nativeRef);

        public Event onboardingSignUpPrivacyPolicyScreen()
        {
            return native_onboardingSignUpPrivacyPolicyScreen(this.nativeRef);
        }
        private native Event native_onboardingSignUpPrivacyPolicyScreen(long _nativeRef);

        /**
         * Object arguments such as the SignUpOrLoginSources value are handed to native code as
         * Java references. Converting them is the native side's job, and no null check happens
         * before the call.
         */
        public Event onboardingSignUpCompleted(SignUpOrLoginSources sources)
        {
            return native_onboardingSignUpCompleted(this.nativeRef, sources);
        }
        private native Event native_onboardingSignUpCompleted(long _nativeRef, SignUpOrLoginSources sources);

        public Event onboardingLoginCompleted(SignUpOrLoginSources sources)
        {
            return native_onboardingLoginCompleted(this.nativeRef, sources);
        }
        private native Event native_onboardingLoginCompleted(long _nativeRef, SignUpOrLoginSources sources);

        public Event onboardingPaywallScreen()
        {
            return native_onboardingPaywallScreen(this.nativeRef);
        }
        private native Event native_onboardingPaywallScreen(long _nativeRef);

        /**
         * String arguments cross to native code as Java String references, so the implementation
         * receives exactly the caller's String, including an empty one.
         */
        public Event onboardingPaywallDismissed(String source_paywall_id)
        {
            return native_onboardingPaywallDismissed(this.nativeRef, source_paywall_id);
        }
        private native Event native_onboardingPaywallDismissed(long _nativeRef, String source_paywall_id);

        /**
         * The native method's parameter list repeats the public one after the handle. The native
         * side reads arguments by position, so adding or reordering a parameter requires changing
         * the native function to match.
         */
        public Event onboardingPaywallPurchaseStarted(String product_id, float price, String currency_code, int duration_months, String paywall_id)
        {
            return native_onboardingPaywallPurchaseStarted(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id);
        }
        private native Event native_onboardingPaywallPurchaseStarted(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id);

        public Event onboardingPaywallPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id)
        {
            return native_onboardingPaywallPurchaseCompleted(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id);
        }
        private native Event native_onboardingPaywallPurchaseCompleted(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id);

        public Event onboardingPaywallPurchaseDismissed(String product_id, float price, String currency_code, int duration_months, String paywall_id)
        {
            return native_onboardingPaywallPurchaseDismissed(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id);
        }
        private native Event native_onboardingPaywallPurchaseDismissed(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id);

        public Event onboardingPaywallPurchaseErrored(String product_id, float price, String currency_code, int duration_months, String paywall_id, String error_message)
        {
            return native_onboardingPaywallPurchaseErrored(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id, error_message);
        }
        private native Event native_onboardingPaywallPurchaseErrored(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id, String error_message);

        /**
         * Every MivoVia onboarding proxy forwards just the handle and plan_id, so these six
         * methods differ only in which native function they reach.
         */
        public Event onboardingMivoViaScreen(String plan_id)
        {
            return native_onboardingMivoViaScreen(this.nativeRef, plan_id);
        }
        private native Event native_onboardingMivoViaScreen(long _nativeRef, String plan_id);

        public Event onboardingMivoViaTapped(String plan_id)
        {
            return native_onboardingMivoViaTapped(this.nativeRef, plan_id);
        }
        private native Event native_onboardingMivoViaTapped(long _nativeRef, String plan_id);

        public Event onboardingMivoViaDetailsTapped(String plan_id)
        {
            return native_onboardingMivoViaDetailsTapped(this.nativeRef, plan_id);
        }
        private native Event native_onboardingMivoViaDetailsTapped(long _nativeRef, String plan_id);

        public Event onboardingMivoViaMaybeLaterTapped(String plan_id)
        {
            return native_onboardingMivoViaMaybeLaterTapped(this.nativeRef, plan_id);
        }
        private native Event native_onboardingMivoViaMaybeLaterTapped(long _nativeRef, String plan_id);

        public Event onboardingMivoViaDismissedScreen(String plan_id)
        {
            return native_onboardingMivoViaDismissedScreen(this.nativeRef, plan_id);
        }
        private native Event native_onboardingMivoViaDismissedScreen(long _nativeRef, String plan_id);

        public Event onboardingMivoViaDismissed(String plan_id)
        {
            return native_onboardingMivoViaDismissed(this.nativeRef, plan_id);
        }
        private native Event native_onboardingMivoViaDismissed(long _nativeRef, String plan_id);

        public Event experimentExposed(String experiment_id, String variant)
        {
            return native_experimentExposed(this.nativeRef, experiment_id, variant);
        }
        private native Event native_experimentExposed(long _nativeRef, String experiment_id, String variant);

        /**
         * The boolean exposed crosses as a primitive, so it can never arrive as null, unlike the
         * object arguments.
         */
        public Event presignupExperimentReceived(String experiment_id, String variant, boolean exposed)
        {
            return native_presignupExperimentReceived(this.nativeRef, experiment_id, variant, exposed);
        }
        private native Event native_presignupExperimentReceived(long _nativeRef, String experiment_id, String variant, boolean exposed);

        /**
         * The four ArrayList arguments are passed as references without any copying in Java, so
         * any conversion or copying of their contents happens on the native side.
         */
        public Event subscriptionOfferShown(SubscriptionOfferType type, ArrayList<String> offer_ids, ArrayList<String> promotional_offer_ids, ArrayList<Float> price, ArrayList<Float> discount)
        {
            return native_subscriptionOfferShown(this.nativeRef, type, offer_ids, promotional_offer_ids, price, discount);
        }
        private native Event native_subscriptionOfferShown(long _nativeRef, SubscriptionOfferType type, ArrayList<String> offer_ids, ArrayList<String> promotional_offer_ids, ArrayList<Float> price, ArrayList<Float> discount);

        /**
         * price and discount cross as primitive floats here, unlike the boxed Float lists of
         * subscriptionOfferShown, so they can never be null.
         */
        public Event subscriptionOfferRedeemed(SubscriptionOfferType offer_type, String offer_id, String product_id, float  price, float discount)
        {
            return native_subscriptionOfferRedeemed(this.nativeRef, offer_type, offer_id, product_id, price, discount);
        }
        private native Event native_subscriptionOfferRedeemed(long _nativeRef, SubscriptionOfferType offer_type, String offer_id, String product_id, float  price, float discount);

        public Event paywallScreen(PaywallSources source)
        {
            return native_paywallScreen(this.nativeRef, source);
        }
        private native Event native_paywallScreen(long _nativeRef, PaywallSources source);

        public Event paywallDismissed(PaywallSources source)
        {
            return native_paywallDismissed(this.nativeRef, source);
        }
        private native Event native_paywallDismissed(long _nativeRef, PaywallSources source);

        public Event paywallPurchaseStarted(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source)
        {
            return native_paywallPurchaseStarted(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id, source);
        }
        private native Event native_paywallPurchaseStarted(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source);

        public Event paywallPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source)
        {
            return native_paywallPurchaseCompleted(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id, source);
        }
        private native Event native_paywallPurchaseCompleted(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source);

        public Event paywallPurchaseDismissed(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source)
        {
            return native_paywallPurchaseDismissed(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id, source);
        }
        private native Event native_paywallPurchaseDismissed(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source);

        public Event paywallPurchaseAbandonModal(String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source)
        {
            return native_paywallPurchaseAbandonModal(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id, source);
        }
        private native Event native_paywallPurchaseAbandonModal(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id, PaywallSources source);

        /**
         * Forwards error_message before source, matching the abstract declaration, and the native
         * signature repeats that order.
         */
        public Event paywallPurchaseErrored(String product_id, float price, String currency_code, int duration_months, String paywall_id, String error_message, PaywallSources source)
        {
            return native_paywallPurchaseErrored(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id, error_message, source);
        }
        private native Event native_paywallPurchaseErrored(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id, String error_message, PaywallSources source);

        /**
         * page passes as a primitive int, so zero and negative values reach the native side
         * exactly as given.
         */
        public Event paywallSwiped(int page, PaywallSources source)
        {
            return native_paywallSwiped(this.nativeRef, page, source);
        }
        private native Event native_paywallSwiped(long _nativeRef, int page, PaywallSources source);

        public Event repeatDonationModalTimeout()
        {
            return native_repeatDonationModalTimeout(this.nativeRef);
        }
        private native Event native_repeatDonationModalTimeout(long _nativeRef);

        /**
         * Passes eight arguments after the handle, in declared order. The three favorites lists
         * are interleaved with the two display strings, which makes them easy to misalign when
         * either side is edited.
         */
        public Event todayScreen(String session_id, String plan_id, String skill_id, ArrayList<String> favoritedSessionIDs, String userName, String dayDescription, ArrayList<String> favoritedPlanIDs, ArrayList<String> favoritedSkillIDs)
        {
            return native_todayScreen(this.nativeRef, session_id, plan_id, skill_id, favoritedSessionIDs, userName, dayDescription, favoritedPlanIDs, favoritedSkillIDs);
        }
        private native Event native_todayScreen(long _nativeRef, String session_id, String plan_id, String skill_id, ArrayList<String> favoritedSessionIDs, String userName, String dayDescription, ArrayList<String> favoritedPlanIDs, ArrayList<String> favoritedSkillIDs);

        /**
         * At this boundary, the only difference from todayScreen is that the id arguments are
         * lists. The native function receives them as list references in the same positions.
         */
        public Event todayScreenWithCarousels(ArrayList<String> session_id, ArrayList<String> plan_id, ArrayList<String> skill_id, String userName, String dayDescription, ArrayList<String> carouselUniqueNames, ArrayList<String> itemIDs)
        {
            return native_todayScreenWithCarousels(this.nativeRef, session_id, plan_id, skill_id, userName, dayDescription, carouselUniqueNames, itemIDs);
        }
        private native Event native_todayScreenWithCarousels(long _nativeRef, ArrayList<String> session_id, ArrayList<String> plan_id, ArrayList<String> skill_id, String userName, String dayDescription, ArrayList<String> carouselUniqueNames, ArrayList<String> itemIDs);

        public Event favoritesScreen()
        {
            return native_favoritesScreen(this.nativeRef);
        }
        private native Event native_favoritesScreen(long _nativeRef);

        public Event favoritesDismissed()
        {
            return native_favoritesDismissed(this.nativeRef);
        }
        private native Event native_favoritesDismissed(long _nativeRef);

        public Event plansScreen()
        {
            return native_plansScreen(this.nativeRef);
        }
        private native Event native_plansScreen(long _nativeRef);

        public Event planScreen(String plan_id, SessionSources source_screen)
        {
            return native_planScreen(this.nativeRef, plan_id, source_screen);
        }
        private native Event native_planScreen(long _nativeRef, String plan_id, SessionSources source_screen);

        public Event planDismissed(String plan_id)
        {
            return native_planDismissed(this.nativeRef, plan_id);
        }
        private native Event native_planDismissed(long _nativeRef, String plan_id);

        public Event planStarted(String plan_id)
        {
            return native_planStarted(this.nativeRef, plan_id);
        }
        private native Event native_planStarted(long _nativeRef, String plan_id);

        public Event sessionDismissed(String session_id, String plan_id)
        {
            return native_sessionDismissed(this.nativeRef, session_id, plan_id);
        }
        private native Event native_sessionDismissed(long _nativeRef, String session_id, String plan_id);

        /**
         * plan_join crosses as a primitive boolean between the plan id and the source.
         */
        public Event sessionScreen(String session_id, String plan_id, boolean plan_join, SessionSources source_screen)
        {
            return native_sessionScreen(this.nativeRef, session_id, plan_id, plan_join, source_screen);
        }
        private native Event native_sessionScreen(long _nativeRef, String session_id, String plan_id, boolean plan_join, SessionSources source_screen);

        public Event sessionSelectDayStarted(String session_id, String plan_id)
        {
            return native_sessionSelectDayStarted(this.nativeRef, session_id, plan_id);
        }
        private native Event native_sessionSelectDayStarted(long _nativeRef, String session_id, String plan_id);

        /**
         * selected_day crosses unchanged as a String reference, with no parsing at this boundary.
         */
        public Event sessionSelectDayCompleted(String session_id, String plan_id, String selected_day)
        {
            return native_sessionSelectDayCompleted(this.nativeRef, session_id, plan_id, selected_day);
        }
        private native Event native_sessionSelectDayCompleted(long _nativeRef, String session_id, String plan_id, String selected_day);

        public Event sessionSelectDayDismissed(String session_id, String plan_id)
        {
            return native_sessionSelectDayDismissed(this.nativeRef, session_id, plan_id);
        }
        private native Event native_sessionSelectDayDismissed(long _nativeRef, String session_id, String plan_id);

        public Event singleScreen(String session_id, SingleSources source_screen, String skill_id)
        {
            return native_singleScreen(this.nativeRef, session_id, source_screen, skill_id);
        }
        private native Event native_singleScreen(long _nativeRef, String session_id, SingleSources source_screen, String skill_id);

        public Event singleDismissed(String session_id, SingleSources source_screen, String skill_id)
        {
            return native_singleDismissed(this.nativeRef, session_id, source_screen, skill_id);
        }
        private native Event native_singleDismissed(long _nativeRef, String session_id, SingleSources source_screen, String skill_id);

        public Event singlesScreen(SinglesScreenSources source_screen)
        {
            return native_singlesScreen(this.nativeRef, source_screen);
        }
        private native Event native_singlesScreen(long _nativeRef, SinglesScreenSources source_screen);

        public Event skillDetailScreen(String skill_id, SkillDetailSources source_screen, String plan_id)
        {
            return native_skillDetailScreen(this.nativeRef, skill_id, source_screen, plan_id);
        }
        private native Event native_skillDetailScreen(long _nativeRef, String skill_id, SkillDetailSources source_screen, String plan_id);

        public Event skillDetailDismissed(String skill_id, SkillDetailSources source_screen, String plan_id)
        {
            return native_skillDetailDismissed(this.nativeRef, skill_id, source_screen, plan_id);
        }
        private native Event native_skillDetailDismissed(long _nativeRef, String skill_id, SkillDetailSources source_screen, String plan_id);

        /**
         * The purchase fields are forwarded in the same order as the paywall purchase proxies,
         * with MarketingPurchaseSources in the last position.
         */
        public Event marketingPurchaseCompleted(String product_id, float price, String currency_code, int duration_months, String paywall_id, MarketingPurchaseSources source)
        {
            return native_marketingPurchaseCompleted(this.nativeRef, product_id, price, currency_code, duration_months, paywall_id, source);
        }
        private native Event native_marketingPurchaseCompleted(long _nativeRef, String product_id, float price, String currency_code, int duration_months, String paywall_id, MarketingPurchaseSources source);

        public Event marketingPurchaseCompletedScreen(MarketingPurchaseSources source)
        {
            return native_marketingPurchaseCompletedScreen(this.nativeRef, source);
        }
        private native Event native_marketingPurchaseCompletedScreen(long _nativeRef, MarketingPurchaseSources source);

        public Event planCompleted(String plan_id)
        {
            return native_planCompleted(this.nativeRef, plan_id);
        }
        private native Event native_planCompleted(long _nativeRef, String plan_id);

        /**
         * session_duration_min passes as an int in minutes. Nothing here converts it to the
         * seconds used by the rating events.
         */
        public Event zenreMexCompletedScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id)
        {
            return native_zenreMexCompletedScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_min, coach_id);
        }
        private native Event native_zenreMexCompletedScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);

        public Event zenreMexSessionCompletedScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id)
        {
            return native_zenreMexSessionCompletedScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_min, coach_id);
        }
        private native Event native_zenreMexSessionCompletedScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);

        public Event sessionCompleted(String session_id, String plan_id, String skill_id, int session_duration_min, CoachId coach_id)
        {
            return native_sessionCompleted(this.nativeRef, session_id, plan_id, skill_id, session_duration_min, coach_id);
        }
        private native Event native_sessionCompleted(long _nativeRef, String session_id, String plan_id, String skill_id, int session_duration_min, CoachId coach_id);

        /**
         * The argument list after the handle keeps coach_id between the two badge counts. The
         * native signature has to place them identically, because the counts are both ints and a
         * misordered native parameter would not be caught by types.
         */
        public Event zenreMexNewSkillLevelScreen(String session_id, String plan_id, String skill_id, String exercise_id, String confetti_asset_id, int badge_level_4_completion, CoachId coach_id, int badge_level_6_completion)
        {
            return native_zenreMexNewSkillLevelScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, confetti_asset_id, badge_level_4_completion, coach_id, badge_level_6_completion);
        }
        private native Event native_zenreMexNewSkillLevelScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, String confetti_asset_id, int badge_level_4_completion, CoachId coach_id, int badge_level_6_completion);

        public Event singleCompleted(String session_id, String skill_id, int session_duration_min, CoachId coach_id)
        {
            return native_singleCompleted(this.nativeRef, session_id, skill_id, session_duration_min, coach_id);
        }
        private native Event native_singleCompleted(long _nativeRef, String session_id, String skill_id, int session_duration_min, CoachId coach_id);

        public Event singleSelectionScreen(String session_id, int session_duration_min, CoachId coach_id)
        {
            return native_singleSelectionScreen(this.nativeRef, session_id, session_duration_min, coach_id);
        }
        private native Event native_singleSelectionScreen(long _nativeRef, String session_id, int session_duration_min, CoachId coach_id);

        public Event marketingAppStoreRatingRequested(String session_id, String plan_id, String skill_id, int session_duration_min, CoachId coach_id)
        {
            return native_marketingAppStoreRatingRequested(this.nativeRef, session_id, plan_id, skill_id, session_duration_min, coach_id);
        }
        private native Event native_marketingAppStoreRatingRequested(long _nativeRef, String session_id, String plan_id, String skill_id, int session_duration_min, CoachId coach_id);

        public Event sessionSelectDurationStarted(String session_id, String plan_id, int requested_duration, CoachId coach_id)
        {
            return native_sessionSelectDurationStarted(this.nativeRef, session_id, plan_id, requested_duration, coach_id);
        }
        private native Event native_sessionSelectDurationStarted(long _nativeRef, String session_id, String plan_id, int requested_duration, CoachId coach_id);

        public Event sessionSelectDurationTutorialModal()
        {
            return native_sessionSelectDurationTutorialModal(this.nativeRef);
        }
        private native Event native_sessionSelectDurationTutorialModal(long _nativeRef);

        /**
         * The two duration ints cross in declared order: session_duration_min first, then
         * requested_duration.
         */
        public Event sessionSelectDurationCompleted(String session_id, String plan_id, int session_duration_min, int requested_duration, CoachId coach_id)
        {
            return native_sessionSelectDurationCompleted(this.nativeRef, session_id, plan_id, session_duration_min, requested_duration, coach_id);
        }
        private native Event native_sessionSelectDurationCompleted(long _nativeRef, String session_id, String plan_id, int session_duration_min, int requested_duration, CoachId coach_id);

        public Event sessionSelectDurationDismissed(String session_id, String plan_id, int session_duration_min, CoachId coach_id)
        {
            return native_sessionSelectDurationDismissed(this.nativeRef, session_id, plan_id, session_duration_min, coach_id);
        }
        private native Event native_sessionSelectDurationDismissed(long _nativeRef, String session_id, String plan_id, int session_duration_min, CoachId coach_id);

        public Event singleSelectDurationStarted(String session_id, int requested_duration, CoachId coach_id)
        {
            return native_singleSelectDurationStarted(this.nativeRef, session_id, requested_duration, coach_id);
        }
        private native Event native_singleSelectDurationStarted(long _nativeRef, String session_id, int requested_duration, CoachId coach_id);

        public Event singleSelectDurationCompleted(String session_id, int session_duration_min, int requested_duration, CoachId coach_id)
        {
            return native_singleSelectDurationCompleted(this.nativeRef, session_id, session_duration_min, requested_duration, coach_id);
        }
        private native Event native_singleSelectDurationCompleted(long _nativeRef, String session_id, int session_duration_min, int requested_duration, CoachId coach_id);

        public Event singleSelectDurationDismissed(String session_id, int session_duration_min, CoachId coach_id)
        {
            return native_singleSelectDurationDismissed(this.nativeRef, session_id, session_duration_min, coach_id);
        }
        private native Event native_singleSelectDurationDismissed(long _nativeRef, String session_id, int session_duration_min, CoachId coach_id);

        public Event sessionVoiceStarted(String session_id, String plan_id, int session_duration_min, CoachId coach_id)
        {
            return native_sessionVoiceStarted(this.nativeRef, session_id, plan_id, session_duration_min, coach_id);
        }
        private native Event native_sessionVoiceStarted(long _nativeRef, String session_id, String plan_id, int session_duration_min, CoachId coach_id);

        /**
         * The two CoachId references cross together, coach_id before audio_coach_id.
         */
        public Event sessionVoiceCompleted(String session_id, String plan_id, int session_duration_min, CoachId coach_id, CoachId audio_coach_id)
        {
            return native_sessionVoiceCompleted(this.nativeRef, session_id, plan_id, session_duration_min, coach_id, audio_coach_id);
        }
        private native Event native_sessionVoiceCompleted(long _nativeRef, String session_id, String plan_id, int session_duration_min, CoachId coach_id, CoachId audio_coach_id);

        public Event sessionVoiceDismissed(String session_id, String plan_id, int session_duration_min, CoachId coach_id)
        {
            return native_sessionVoiceDismissed(this.nativeRef, session_id, plan_id, session_duration_min, coach_id);
        }
        private native Event native_sessionVoiceDismissed(long _nativeRef, String session_id, String plan_id, int session_duration_min, CoachId coach_id);

        public Event singleVoiceStarted(String session_id, int session_duration_min, CoachId coach_id)
        {
            return native_singleVoiceStarted(this.nativeRef, session_id, session_duration_min, coach_id);
        }
        private native Event native_singleVoiceStarted(long _nativeRef, String session_id, int session_duration_min, CoachId coach_id);

        public Event singleVoiceCompleted(String session_id, int session_duration_min, CoachId coach_id, CoachId audio_coach_id)
        {
            return native_singleVoiceCompleted(this.nativeRef, session_id, session_duration_min, coach_id, audio_coach_id);
        }
        private native Event native_singleVoiceCompleted(long _nativeRef, String session_id, int session_duration_min, CoachId coach_id, CoachId audio_coach_id);

        public Event singleVoiceDismissed(String session_id, int session_duration_min, CoachId coach_id)
        {
            return native_singleVoiceDismissed(this.nativeRef, session_id, session_duration_min, coach_id);
        }
        private native Event native_singleVoiceDismissed(long _nativeRef, String session_id, int session_duration_min, CoachId coach_id);

        public Event singleInfoScreen(String session_id, int session_duration_min, CoachId coach_id)
        {
            return native_singleInfoScreen(this.nativeRef, session_id, session_duration_min, coach_id);
        }
        private native Event native_singleInfoScreen(long _nativeRef, String session_id, int session_duration_min, CoachId coach_id);

        public Event zenreMexFeedbackRatingDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id)
        {
            return native_zenreMexFeedbackRatingDismissed(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_seconds, coach_id);
        }
        private native Event native_zenreMexFeedbackRatingDismissed(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id);

        /**
         * Forwards the seconds, then the rating, then the coach, exactly as declared. No unit
         * conversion happens at this boundary.
         */
        public Event zenreMexFeedbackRatingReverted(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, int rating, CoachId coach_id)
        {
            return native_zenreMexFeedbackRatingReverted(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_seconds, rating, coach_id);
        }
        private native Event native_zenreMexFeedbackRatingReverted(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, int rating, CoachId coach_id);

        public Event zenreMexFeedbackRatingScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id)
        {
            return native_zenreMexFeedbackRatingScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_seconds, coach_id);
        }
        private native Event native_zenreMexFeedbackRatingScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id);

        public Event zenreMexFeedbackRatingSelected(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, int rating, CoachId coach_id)
        {
            return native_zenreMexFeedbackRatingSelected(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_seconds, rating, coach_id);
        }
        private native Event native_zenreMexFeedbackRatingSelected(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, int rating, CoachId coach_id);

        public Event zenreMexFeedbackRatingSkipped(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id)
        {
            return native_zenreMexFeedbackRatingSkipped(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_seconds, coach_id);
        }
        private native Event native_zenreMexFeedbackRatingSkipped(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_seconds, CoachId coach_id);

        public Event profileAddPhotoCompleted()
        {
            return native_profileAddPhotoCompleted(this.nativeRef);
        }
        private native Event native_profileAddPhotoCompleted(long _nativeRef);

        public Event profileAddPhotoDismissed()
        {
            return native_profileAddPhotoDismissed(this.nativeRef);
        }
        private native Event native_profileAddPhotoDismissed(long _nativeRef);

        public Event profileAddPhotoErrored()
        {
            return native_profileAddPhotoErrored(this.nativeRef);
        }
        private native Event native_profileAddPhotoErrored(long _nativeRef);

        public Event profileAddPhotoTapped()
        {
            return native_profileAddPhotoTapped(this.nativeRef);
        }
        private native Event native_profileAddPhotoTapped(long _nativeRef);

        public Event profileBadgeDismissed(String tapped_badge_id)
        {
            return native_profileBadgeDismissed(this.nativeRef, tapped_badge_id);
        }
        private native Event native_profileBadgeDismissed(long _nativeRef, String tapped_badge_id);

        public Event profileBadgeScreen(String tapped_badge_id)
        {
            return native_profileBadgeScreen(this.nativeRef, tapped_badge_id);
        }
        private native Event native_profileBadgeScreen(long _nativeRef, String tapped_badge_id);

        public Event profileBadgesScreen()
        {
            return native_profileBadgesScreen(this.nativeRef);
        }
        private native Event native_profileBadgesScreen(long _nativeRef);

        public Event profileCalendarNavigateBack(int new_month, int new_year)
        {
            return native_profileCalendarNavigateBack(this.nativeRef, new_month, new_year);
        }
        private native Event native_profileCalendarNavigateBack(long _nativeRef, int new_month, int new_year);

        public Event profileCalendarNavigateForward(int new_month, int new_year)
        {
            return native_profileCalendarNavigateForward(this.nativeRef, new_month, new_year);
        }
        private native Event native_profileCalendarNavigateForward(long _nativeRef, int new_month, int new_year);

        /**
         * amman and stillness cross as two primitive ints in declaration order.
         */
        public Event profileCreateManualProgress(int amman, int stillness)
        {
            return native_profileCreateManualProgress(this.nativeRef, amman, stillness);
        }
        private native Event native_profileCreateManualProgress(long _nativeRef, int amman, int stillness);

        public Event profileCreateManualProgressError(String error_message)
        {
            return native_profileCreateManualProgressError(this.nativeRef, error_message);
        }
        private native Event native_profileCreateManualProgressError(long _nativeRef, String error_message);

        public Event profileCreateManualProgressScreenDismissed()
        {
            return native_profileCreateManualProgressScreenDismissed(this.nativeRef);
        }
        private native Event native_profileCreateManualProgressScreenDismissed(long _nativeRef);

        public Event profileCreateManualProgressScreenShown()
        {
            return native_profileCreateManualProgressScreenShown(this.nativeRef);
        }
        private native Event native_profileCreateManualProgressScreenShown(long _nativeRef);

        public Event profileProgressScreen()
        {
            return native_profileProgressScreen(this.nativeRef);
        }
        private native Event native_profileProgressScreen(long _nativeRef);

        public Event profileScreen()
        {
            return native_profileScreen(this.nativeRef);
        }
        private native Event native_profileScreen(long _nativeRef);

        public Event profileSkillsScreen()
        {
            return native_profileSkillsScreen(this.nativeRef);
        }
        private native Event native_profileSkillsScreen(long _nativeRef);

        /**
         * The url reference is forwarded as received. Nothing in Java checks it.
         */
        public Event marketingDeeplinkOpened(String url)
        {
            return native_marketingDeeplinkOpened(this.nativeRef, url);
        }
        private native Event native_marketingDeeplinkOpened(long _nativeRef, String url);

        public Event settingsAddPhotoCompleted()
        {
            return native_settingsAddPhotoCompleted(this.nativeRef);
        }
        private native Event native_settingsAddPhotoCompleted(long _nativeRef);

        public Event settingsAddPhotoDismissed()
        {
            return native_settingsAddPhotoDismissed(this.nativeRef);
        }
        private native Event native_settingsAddPhotoDismissed(long _nativeRef);

        public Event settingsAddPhotoErrored()
        {
            return native_settingsAddPhotoErrored(this.nativeRef);
        }
        private native Event native_settingsAddPhotoErrored(long _nativeRef);

        public Event settingsAddPhotoTapped()
        {
            return native_settingsAddPhotoTapped(this.nativeRef);
        }
        private native Event native_settingsAddPhotoTapped(long _nativeRef);

        public Event settingsNameChange()
        {
            return native_settingsNameChange(this.nativeRef);
        }
        private native Event native_settingsNameChange(long _nativeRef);

        public Event settingsNameChangeDone()
        {
            return native_settingsNameChangeDone(this.nativeRef);
        }
        private native Event native_settingsNameChangeDone(long _nativeRef);

        public Event settingsAppleHealthDismissed()
        {
            return native_settingsAppleHealthDismissed(this.nativeRef);
        }
        private native Event native_settingsAppleHealthDismissed(long _nativeRef);

        public Event settingsAppleHealthOpenSettings()
        {
            return native_settingsAppleHealthOpenSettings(this.nativeRef);
        }
        private native Event native_settingsAppleHealthOpenSettings(long _nativeRef);

        public Event settingsAppleHealthScreen()
        {
            return native_settingsAppleHealthScreen(this.nativeRef);
        }
        private native Event native_settingsAppleHealthScreen(long _nativeRef);

        public Event settingsDeleteAccountActiveSubscriptionScreen()
        {
            return native_settingsDeleteAccountActiveSubscriptionScreen(this.nativeRef);
        }
        private native Event native_settingsDeleteAccountActiveSubscriptionScreen(long _nativeRef);

        public Event settingsDeleteAccountConfirmation()
        {
            return native_settingsDeleteAccountConfirmation(this.nativeRef);
        }
        private native Event native_settingsDeleteAccountConfirmation(long _nativeRef);

        public Event settingsDeleteAccountDismissed()
        {
            return native_settingsDeleteAccountDismissed(this.nativeRef);
        }
        private native Event native_settingsDeleteAccountDismissed(long _nativeRef);

        public Event settingsDeleteAccountError()
        {
            return native_settingsDeleteAccountError(this.nativeRef);
        }
        private native Event native_settingsDeleteAccountError(long _nativeRef);

        public Event settingsDeleteAccountScreen()
        {
            return native_settingsDeleteAccountScreen(this.nativeRef);
        }
        private native Event native_settingsDeleteAccountScreen(long _nativeRef);

        public Event settingsDismissed()
        {
            return native_settingsDismissed(this.nativeRef);
        }
        private native Event native_settingsDismissed(long _nativeRef);

        public Event settingsHelpCenterScreen()
        {
            return native_settingsHelpCenterScreen(this.nativeRef);
        }
        private native Event native_settingsHelpCenterScreen(long _nativeRef);

        public Event settingsHelpDismissed()
        {
            return native_settingsHelpDismissed(this.nativeRef);
        }
        private native Event native_settingsHelpDismissed(long _nativeRef);

        public Event settingsHelpManageSubscriptionTapped()
        {
            return native_settingsHelpManageSubscriptionTapped(this.nativeRef);
        }
        private native Event native_settingsHelpManageSubscriptionTapped(long _nativeRef);

        public Event settingsHelpScreen()
        {
            return native_settingsHelpScreen(this.nativeRef);
        }
        private native Event native_settingsHelpScreen(long _nativeRef);

        public Event settingsLoggedOut()
        {
            return native_settingsLoggedOut(this.nativeRef);
        }
        private native Event native_settingsLoggedOut(long _nativeRef);

        public Event settingsManageSubscriptionsTapped()
        {
            return native_settingsManageSubscriptionsTapped(this.nativeRef);
        }
        private native Event native_settingsManageSubscriptionsTapped(long _nativeRef);

        /**
         * ReminderType is passed as a reference, while the plural settingsNotificationsScreen just
         * below passes only the handle.
         */
        public Event settingsNotificationScreen(ReminderType type)
        {
            return native_settingsNotificationScreen(this.nativeRef, type);
        }
        private native Event native_settingsNotificationScreen(long _nativeRef, ReminderType type);

        public Event settingsNotificationsScreen()
        {
            return native_settingsNotificationsScreen(this.nativeRef);
        }
        private native Event native_settingsNotificationsScreen(long _nativeRef);

        public Event settingsTermsScreen()
        {
            return native_settingsTermsScreen(this.nativeRef);
        }
        private native Event native_settingsTermsScreen(long _nativeRef);

        public Event settingsScreen()
        {
            return native_settingsScreen(this.nativeRef);
        }
        private native Event native_settingsScreen(long _nativeRef);

        public Event sharingScreen(SharingSources source)
        {
            return native_sharingScreen(this.nativeRef, source);
        }
        private native Event native_sharingScreen(long _nativeRef, SharingSources source);

        public Event sharingScreenDismissed()
        {
            return native_sharingScreenDismissed(this.nativeRef);
        }
        private native Event native_sharingScreenDismissed(long _nativeRef);

        /**
         * The SharingMethods value crosses before the source, and the cancelled and errored
         * proxies keep that same order.
         */
        public Event sharingCompleted(SharingMethods method, SharingSources source)
        {
            return native_sharingCompleted(this.nativeRef, method, source);
        }
        private native Event native_sharingCompleted(long _nativeRef, SharingMethods method, SharingSources source);

        public Event sharingCancelled(SharingMethods method, SharingSources source)
        {
            return native_sharingCancelled(this.nativeRef, method, source);
        }
        private native Event native_sharingCancelled(long _nativeRef, SharingMethods method, SharingSources source);

        public Event sharingErrored(SharingMethods method, SharingSources source)
        {
            return native_sharingErrored(this.nativeRef, method, source);
        }
        private native Event native_sharingErrored(long _nativeRef, SharingMethods method, SharingSources source);

        /**
         * notification_id is the only per-notification String in the opt-in family, and it sits
         * between the type and the source.
         */
        public Event marketingNotificationOptedIn(ReminderType notification_type, String notification_id, MarketingNotificationsOptedInSources source)
        {
            return native_marketingNotificationOptedIn(this.nativeRef, notification_type, notification_id, source);
        }
        private native Event native_marketingNotificationOptedIn(long _nativeRef, ReminderType notification_type, String notification_id, MarketingNotificationsOptedInSources source);

        public Event marketingNotificationOptedOut(ReminderType notification_type, MarketingNotificationsOptedOutSources source)
        {
            return native_marketingNotificationOptedOut(this.nativeRef, notification_type, source);
        }
        private native Event native_marketingNotificationOptedOut(long _nativeRef, ReminderType notification_type, MarketingNotificationsOptedOutSources source);

        public Event marketingNotificationsSystemPreferencesOptedIn()
        {
            return native_marketingNotificationsSystemPreferencesOptedIn(this.nativeRef);
        }
        private native Event native_marketingNotificationsSystemPreferencesOptedIn(long _nativeRef);

        public Event marketingNotificationsSystemPreferencesOptedOut()
        {
            return native_marketingNotificationsSystemPreferencesOptedOut(this.nativeRef);
        }
        private native Event native_marketingNotificationsSystemPreferencesOptedOut(long _nativeRef);

        /**
         * The source is forwarded before notification_type here, matching this method's own
         * declaration rather than the order used by the singular opt-in method.
         */
        public Event marketingNotificationsOptedIn(MarketingNotificationsOptedInSources source, ReminderType notification_type)
        {
            return native_marketingNotificationsOptedIn(this.nativeRef, source, notification_type);
        }
        private native Event native_marketingNotificationsOptedIn(long _nativeRef, MarketingNotificationsOptedInSources source, ReminderType notification_type);

        public Event marketingNotificationsOptedOut(MarketingNotificationsOptedOutSources source, ReminderType notification_type)
        {
            return native_marketingNotificationsOptedOut(this.nativeRef, source, notification_type);
        }
        private native Event native_marketingNotificationsOptedOut(long _nativeRef, MarketingNotificationsOptedOutSources source, ReminderType notification_type);

        /**
         * Both arguments are Strings, notification_type first, so a swapped call compiles.
         */
        public Event marketingNotificationTapped(String notification_type, String notification_id)
        {
            return native_marketingNotificationTapped(this.nativeRef, notification_type, notification_id);
        }
        private native Event native_marketingNotificationTapped(long _nativeRef, String notification_type, String notification_id);

        public Event marketingCampaignSleepTipsOptedIn(MarketingNotificationsOptedInSources source)
        {
            return native_marketingCampaignSleepTipsOptedIn(this.nativeRef, source);
        }
        private native Event native_marketingCampaignSleepTipsOptedIn(long _nativeRef, MarketingNotificationsOptedInSources source);

        public Event marketingCampaignSleepTipsOptedOut(MarketingNotificationsOptedOutSources source)
        {
            return native_marketingCampaignSleepTipsOptedOut(this.nativeRef, source);
        }
        private native Event native_marketingCampaignSleepTipsOptedOut(long _nativeRef, MarketingNotificationsOptedOutSources source);

        public Event marketingCampaignOptedIn(String campaign_id)
        {
            return native_marketingCampaignOptedIn(this.nativeRef, campaign_id);
        }
        private native Event native_marketingCampaignOptedIn(long _nativeRef, String campaign_id);

        public Event marketingCampaignOptedOut(String campaign_id)
        {
            return native_marketingCampaignOptedOut(this.nativeRef, campaign_id);
        }
        private native Event native_marketingCampaignOptedOut(long _nativeRef, String campaign_id);

        public Event marketingNotificationsSystemPreferencesModalTapped(MarketingNotificationsSystemPreferencesSources source)
        {
            return native_marketingNotificationsSystemPreferencesModalTapped(this.nativeRef, source);
        }
        private native Event native_marketingNotificationsSystemPreferencesModalTapped(long _nativeRef, MarketingNotificationsSystemPreferencesSources source);

        public Event marketingNotificationsSystemPreferencesModalDismissed(MarketingNotificationsSystemPreferencesSources source)
        {
            return native_marketingNotificationsSystemPreferencesModalDismissed(this.nativeRef, source);
        }
        private native Event native_marketingNotificationsSystemPreferencesModalDismissed(long _nativeRef, MarketingNotificationsSystemPreferencesSources source);

        public Event marketingNotificationsSystemPreferencesModal(MarketingNotificationsSystemPreferencesSources source)
        {
            return native_marketingNotificationsSystemPreferencesModal(this.nativeRef, source);
        }
        private native Event native_marketingNotificationsSystemPreferencesModal(long _nativeRef, MarketingNotificationsSystemPreferencesSources source);

        /**
         * The three booleans cross as primitives in declaration order, and the native side tells
         * them apart only by position.
         */
        public Event appOpened(boolean is_cold_start, boolean is_opened_from_local_notification, boolean is_opened_from_deeplink)
        {
            return native_appOpened(this.nativeRef, is_cold_start, is_opened_from_local_notification, is_opened_from_deeplink);
        }
        private native Event native_appOpened(long _nativeRef, boolean is_cold_start, boolean is_opened_from_local_notification, boolean is_opened_from_deeplink);

        public Event appBackgrounded()
        {
            return native_appBackgrounded(this.nativeRef);
        }
        private native Event native_appBackgrounded(long _nativeRef);

        public Event renewSubscriptionTapped()
        {
            return native_renewSubscriptionTapped(this.nativeRef);
        }
        private native Event native_renewSubscriptionTapped(long _nativeRef);

        public Event heroStartButtonTapped()
        {
            return native_heroStartButtonTapped(this.nativeRef);
        }
        private native Event native_heroStartButtonTapped(long _nativeRef);

        public Event offerButtonTapped(String source_offer_id)
        {
            return native_offerButtonTapped(this.nativeRef, source_offer_id);
        }
        private native Event native_offerButtonTapped(long _nativeRef, String source_offer_id);

        public Event offerBannerTapped(String source_offer_id)
        {
            return native_offerBannerTapped(this.nativeRef, source_offer_id);
        }
        private native Event native_offerBannerTapped(long _nativeRef, String source_offer_id);

        public Event offerBannerDismissed(String source_offer_id)
        {
            return native_offerBannerDismissed(this.nativeRef, source_offer_id);
        }
        private native Event native_offerBannerDismissed(long _nativeRef, String source_offer_id);

        public Event settingsSubscriptionStatusCancelTapped()
        {
            return native_settingsSubscriptionStatusCancelTapped(this.nativeRef);
        }
        private native Event native_settingsSubscriptionStatusCancelTapped(long _nativeRef);

        public Event settingsSubscriptionStatusContactTapped()
        {
            return native_settingsSubscriptionStatusContactTapped(this.nativeRef);
        }
        private native Event native_settingsSubscriptionStatusContactTapped(long _nativeRef);

        public Event dailySessionIntroScreen(String session_id, String plan_id)
        {
            return native_dailySessionIntroScreen(this.nativeRef, session_id, plan_id);
        }
        private native Event native_dailySessionIntroScreen(long _nativeRef, String session_id, String plan_id);

        public Event sleepNotificationsScreen()
        {
            return native_sleepNotificationsScreen(this.nativeRef);
        }
        private native Event native_sleepNotificationsScreen(long _nativeRef);

        public Event sleepScreen()
        {
            return native_sleepScreen(this.nativeRef);
        }
        private native Event native_sleepScreen(long _nativeRef);

        public Event settingsSubscriptionStatusScreen()
        {
            return native_settingsSubscriptionStatusScreen(this.nativeRef);
        }
        private native Event native_settingsSubscriptionStatusScreen(long _nativeRef);

        public Event settingsSubscriptionStatusRestoreTapped()
        {
            return native_settingsSubscriptionStatusRestoreTapped(this.nativeRef);
        }
        private native Event native_settingsSubscriptionStatusRestoreTapped(long _nativeRef);

        public Event manageSubscriptionCancellationAbortedScreen()
        {
            return native_manageSubscriptionCancellationAbortedScreen(this.nativeRef);
        }
        private native Event native_manageSubscriptionCancellationAbortedScreen(long _nativeRef);

        public Event manageSubscriptionCancellationCompletedScreen()
        {
            return native_manageSubscriptionCancellationCompletedScreen(this.nativeRef);
        }
        private native Event native_manageSubscriptionCancellationCompletedScreen(long _nativeRef);

        public Event manageSubscriptionCancellationConfirmationBenefitsScreen()
        {
            return native_manageSubscriptionCancellationConfirmationBenefitsScreen(this.nativeRef);
        }
        private native Event native_manageSubscriptionCancellationConfirmationBenefitsScreen(long _nativeRef);

        public Event manageSubscriptionCancellationConfirmationReminderScreen()
        {
            return native_manageSubscriptionCancellationConfirmationReminderScreen(this.nativeRef);
        }
        private native Event native_manageSubscriptionCancellationConfirmationReminderScreen(long _nativeRef);

        public Event manageSubscriptionCancellationRaffleScreen()
        {
            return native_manageSubscriptionCancellationRaffleScreen(this.nativeRef);
        }
        private native Event native_manageSubscriptionCancellationRaffleScreen(long _nativeRef);

        /**
         * The single CancellationSurveyAnswer reference is the only data the cancellation flow
         * proxies pass beyond the handle.
         */
        public Event manageSubscriptionCancellationSurveyAnswered(CancellationSurveyAnswer answer)
        {
            return native_manageSubscriptionCancellationSurveyAnswered(this.nativeRef, answer);
        }
        private native Event native_manageSubscriptionCancellationSurveyAnswered(long _nativeRef, CancellationSurveyAnswer answer);

        public Event manageSubscriptionCancellationSurveyScreen()
        {
            return native_manageSubscriptionCancellationSurveyScreen(this.nativeRef);
        }
        private native Event native_manageSubscriptionCancellationSurveyScreen(long _nativeRef);

        public Event sessionSwipingTutorialScreen(String session_id, String plan_id)
        {
            return native_sessionSwipingTutorialScreen(this.nativeRef, session_id, plan_id);
        }
        private native Event native_sessionSwipingTutorialScreen(long _nativeRef, String session_id, String plan_id);

        /**
         * suggested_duration_min crosses as an int immediately before coach_id, as it does in
         * every feedback-settings proxy.
         */
        public Event zenreMexFeedbackSettingsScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexFeedbackSettingsScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexFeedbackSettingsScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);

        public Event zenreMexFeedbackSettingsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexFeedbackSettingsDismissed(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexFeedbackSettingsDismissed(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);

        public Event zenreMexFeedbackSettingsDisableRatingTapped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexFeedbackSettingsDisableRatingTapped(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexFeedbackSettingsDisableRatingTapped(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);

        public Event zenreMexFeedbackSettingsDisableAllRatingsTapped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexFeedbackSettingsDisableAllRatingsTapped(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexFeedbackSettingsDisableAllRatingsTapped(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);

        public Event zenreMexFeedbackSettingsDisableAllRatingsCompleted(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexFeedbackSettingsDisableAllRatingsCompleted(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexFeedbackSettingsDisableAllRatingsCompleted(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);

        public Event zenreMexFeedbackSettingsDisableAllRatingsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexFeedbackSettingsDisableAllRatingsDismissed(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexFeedbackSettingsDisableAllRatingsDismissed(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);

        public Event settingsSessionRatingsScreen()
        {
            return native_settingsSessionRatingsScreen(this.nativeRef);
        }
        private native Event native_settingsSessionRatingsScreen(long _nativeRef);

        public Event settingsSessionRatingsDismissed()
        {
            return native_settingsSessionRatingsDismissed(this.nativeRef);
        }
        private native Event native_settingsSessionRatingsDismissed(long _nativeRef);

        /**
         * The per-session enable and disable proxies pass two String ids. The all-ratings variants
         * below pass only the handle.
         */
        public Event settingsSessionRatingsDisabled(String session_id, String plan_id)
        {
            return native_settingsSessionRatingsDisabled(this.nativeRef, session_id, plan_id);
        }
        private native Event native_settingsSessionRatingsDisabled(long _nativeRef, String session_id, String plan_id);

        public Event settingsSessionRatingsEnabled(String session_id, String plan_id)
        {
            return native_settingsSessionRatingsEnabled(this.nativeRef, session_id, plan_id);
        }
        private native Event native_settingsSessionRatingsEnabled(long _nativeRef, String session_id, String plan_id);

        public Event settingsSessionRatingsDisableAllRatingsTapped()
        {
            return native_settingsSessionRatingsDisableAllRatingsTapped(this.nativeRef);
        }
        private native Event native_settingsSessionRatingsDisableAllRatingsTapped(long _nativeRef);

        public Event settingsSessionRatingsEnableAllRatingsTapped()
        {
            return native_settingsSessionRatingsEnableAllRatingsTapped(this.nativeRef);
        }
        private native Event native_settingsSessionRatingsEnableAllRatingsTapped(long _nativeRef);

        public Event exerciseDownloadFailedScreen(String session_id, String plan_id, String skill_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_exerciseDownloadFailedScreen(this.nativeRef, session_id, plan_id, skill_id, suggested_duration_min, coach_id);
        }
        private native Event native_exerciseDownloadFailedScreen(long _nativeRef, String session_id, String plan_id, String skill_id, int suggested_duration_min, CoachId coach_id);

        /**
         * The single String passes through without being split.
         */
        public Event appAssetsDeleted(String deleted_skill_ids)
        {
            return native_appAssetsDeleted(this.nativeRef, deleted_skill_ids);
        }
        private native Event native_appAssetsDeleted(long _nativeRef, String deleted_skill_ids);

        public Event appAssetLimitReached()
        {
            return native_appAssetLimitReached(this.nativeRef);
        }
        private native Event native_appAssetLimitReached(long _nativeRef);

        /**
         * The three int positions cross in declaration order, followed by the ContentCardTypes
         * reference and then collection_name.
         */
        public Event contentCardTapped(String card_name, int content_card_index, int carousel_index, int carousel_row_index, ContentCardTypes source_type, String collection_name)
        {
            return native_contentCardTapped(this.nativeRef, card_name, content_card_index, carousel_index, carousel_row_index, source_type, collection_name);
        }
        private native Event native_contentCardTapped(long _nativeRef, String card_name, int content_card_index, int carousel_index, int carousel_row_index, ContentCardTypes source_type, String collection_name);

        public Event zenreMexFeedbackSuggestionsScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips)
        {
            return native_zenreMexFeedbackSuggestionsScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id, num_selected_chips);
        }
        private native Event native_zenreMexFeedbackSuggestionsScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips);

        public Event zenreMexFeedbackSuggestionsDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips)
        {
            return native_zenreMexFeedbackSuggestionsDismissed(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id, num_selected_chips);
        }
        private native Event native_zenreMexFeedbackSuggestionsDismissed(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips);

        /**
         * This is the widest call in the class: nine arguments after the handle, ending with the
         * HashMap reference and the note String. The map is passed as is, so its Boolean values,
         * including any null, reach native code unchanged.
         */
        public Event zenreMexFeedbackSuggestionsSelected(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips, HashMap<String, Boolean> chip_states, String note)
        {
            return native_zenreMexFeedbackSuggestionsSelected(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id, num_selected_chips, chip_states, note);
        }
        private native Event native_zenreMexFeedbackSuggestionsSelected(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips, HashMap<String, Boolean> chip_states, String note);

        public Event zenreMexFeedbackSuggestionsSkipped(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips)
        {
            return native_zenreMexFeedbackSuggestionsSkipped(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id, num_selected_chips);
        }
        private native Event native_zenreMexFeedbackSuggestionsSkipped(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id, int num_selected_chips);

        public Event zenreMexSkillInfoScreen(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexSkillInfoScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexSkillInfoScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);

        public Event zenreMexSkillInfoDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexSkillInfoDismissed(this.nativeRef, session_id, plan_id, skill_id, exercise_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexSkillInfoDismissed(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int suggested_duration_min, CoachId coach_id);

        public Event settingsSubscriptionExtensionOfferScreen()
        {
            return native_settingsSubscriptionExtensionOfferScreen(this.nativeRef);
        }
        private native Event native_settingsSubscriptionExtensionOfferScreen(long _nativeRef);

        public Event settingsSubscriptionExtensionMoreTimeTapped()
        {
            return native_settingsSubscriptionExtensionMoreTimeTapped(this.nativeRef);
        }
        private native Event native_settingsSubscriptionExtensionMoreTimeTapped(long _nativeRef);

        public Event settingsSubscriptionExtensionDeclineExtensionTapped()
        {
            return native_settingsSubscriptionExtensionDeclineExtensionTapped(this.nativeRef);
        }
        private native Event native_settingsSubscriptionExtensionDeclineExtensionTapped(long _nativeRef);

        public Event settingsSubscriptionExtensionCompleted(String offer_id)
        {
            return native_settingsSubscriptionExtensionCompleted(this.nativeRef, offer_id);
        }
        private native Event native_settingsSubscriptionExtensionCompleted(long _nativeRef, String offer_id);

        /**
         * offer_id and error_message cross as two adjacent String references in that order.
         */
        public Event settingsSubscriptionExtensionErrored(String offer_id, String error_message)
        {
            return native_settingsSubscriptionExtensionErrored(this.nativeRef, offer_id, error_message);
        }
        private native Event native_settingsSubscriptionExtensionErrored(long _nativeRef, String offer_id, String error_message);

        public Event settingsSubscriptionExtensionThanksForStayingScreen()
        {
            return native_settingsSubscriptionExtensionThanksForStayingScreen(this.nativeRef);
        }
        private native Event native_settingsSubscriptionExtensionThanksForStayingScreen(long _nativeRef);

        /**
         * recommended_plan_id crosses right after exercise_id and before the minutes.
         */
        public Event zenreMexMivoViaScreen(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexMivoViaScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, recommended_plan_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexMivoViaScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id);

        public Event zenreMexMivoViaTapped(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexMivoViaTapped(this.nativeRef, session_id, plan_id, skill_id, exercise_id, recommended_plan_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexMivoViaTapped(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id);

        public Event zenreMexMivoViaMaybeLaterTapped(String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexMivoViaMaybeLaterTapped(this.nativeRef, session_id, plan_id, skill_id, exercise_id, recommended_plan_id, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexMivoViaMaybeLaterTapped(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, String recommended_plan_id, int suggested_duration_min, CoachId coach_id);

        /**
         * play crosses as a primitive boolean between exercise_id and suggested_duration_min.
         */
        public Event zenreMexReportScreen(String session_id, String plan_id, String skill_id, String exercise_id, boolean play, int suggested_duration_min, CoachId coach_id)
        {
            return native_zenreMexReportScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, play, suggested_duration_min, coach_id);
        }
        private native Event native_zenreMexReportScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, boolean play, int suggested_duration_min, CoachId coach_id);

        public Event attPromptDisplayed()
        {
            return native_attPromptDisplayed(this.nativeRef);
        }
        private native Event native_attPromptDisplayed(long _nativeRef);

        public Event attNotSupported()
        {
            return native_attNotSupported(this.nativeRef);
        }
        private native Event native_attNotSupported(long _nativeRef);

        public Event attOptedIn()
        {
            return native_attOptedIn(this.nativeRef);
        }
        private native Event native_attOptedIn(long _nativeRef);

        public Event attOptedOut()
        {
            return native_attOptedOut(this.nativeRef);
        }
        private native Event native_attOptedOut(long _nativeRef);

        public Event fairTrialModal()
        {
            return native_fairTrialModal(this.nativeRef);
        }
        private native Event native_fairTrialModal(long _nativeRef);

        /**
         * The Apple Health proxies forward session_duration_min, not suggested minutes, in the
         * same position as the completion proxies.
         */
        public Event zenreMexAppleHealthCompleted(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id)
        {
            return native_zenreMexAppleHealthCompleted(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_min, coach_id);
        }
        private native Event native_zenreMexAppleHealthCompleted(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);

        public Event zenreMexAppleHealthDismissed(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id)
        {
            return native_zenreMexAppleHealthDismissed(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_min, coach_id);
        }
        private native Event native_zenreMexAppleHealthDismissed(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);

        public Event zenreMexAppleHealthErrored(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id)
        {
            return native_zenreMexAppleHealthErrored(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_min, coach_id);
        }
        private native Event native_zenreMexAppleHealthErrored(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);

        public Event zenreMexAppleHealthScreen(String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id)
        {
            return native_zenreMexAppleHealthScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, session_duration_min, coach_id);
        }
        private native Event native_zenreMexAppleHealthScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, int session_duration_min, CoachId coach_id);

        /**
         * badge_id, level, coach_id and completions follow exercise_id in that order.
         */
        public Event zenreMexNewBadgeLevelScreen(String session_id, String plan_id, String skill_id, String exercise_id, String badge_id, int level, CoachId coach_id, int completions)
        {
            return native_zenreMexNewBadgeLevelScreen(this.nativeRef, session_id, plan_id, skill_id, exercise_id, badge_id, level, coach_id, completions);
        }
        private native Event native_zenreMexNewBadgeLevelScreen(long _nativeRef, String session_id, String plan_id, String skill_id, String exercise_id, String badge_id, int level, CoachId coach_id, int completions);

        public Event postMeditationRecommendationBeginTapped()
        {
            return native_postMeditationRecommendationBeginTapped(this.nativeRef);
        }
        private native Event native_postMeditationRecommendationBeginTapped(long _nativeRef);

        public Event postMeditationRecommendationDismissTapped()
        {
            return native_postMeditationRecommendationDismissTapped(this.nativeRef);
        }
        private native Event native_postMeditationRecommendationDismissTapped(long _nativeRef);

        public Event postMeditationRecommendationMaybeLaterTapped()
        {
            return native_postMeditationRecommendationMaybeLaterTapped(this.nativeRef);
        }
        private native Event native_postMeditationRecommendationMaybeLaterTapped(long _nativeRef);

        /**
         * This is the only post-meditation proxy that forwards an argument besides the handle.
         */
        public Event postMeditationRecommendationSeen(String session_id)
        {
            return native_postMeditationRecommendationSeen(this.nativeRef, session_id);
        }
        private native Event native_postMeditationRecommendationSeen(long _nativeRef, String session_id);

        public Event postMeditationSetReminderNotNow()
        {
            return native_postMeditationSetReminderNotNow(this.nativeRef);
        }
        private native Event native_postMeditationSetReminderNotNow(long _nativeRef);

        public Event postMeditationSetReminderSeen()
        {
            return native_postMeditationSetReminderSeen(this.nativeRef);
        }
        private native Event native_postMeditationSetReminderSeen(long _nativeRef);

        public Event postMeditationSetReminderTapped()
        {
            return native_postMeditationSetReminderTapped(this.nativeRef);
        }
        private native Event native_postMeditationSetReminderTapped(long _nativeRef);

        /**
         * favoriteAdded and favoriteRemoved both forward session_id and then plan_id, both
         * Strings.
         */
        public Event favoriteAdded(String session_id, String plan_id)
        {
            return native_favoriteAdded(this.nativeRef, session_id, plan_id);
        }
        private native Event native_favoriteAdded(long _nativeRef, String session_id, String plan_id);

        public Event favoriteRemoved(String session_id, String plan_id)
        {
            return native_favoriteRemoved(this.nativeRef, session_id, plan_id);
        }
        private native Event native_favoriteRemoved(long _nativeRef, String session_id, String plan_id);

        public Event favoritesSingleTapped(String session_id)
        {
            return native_favoritesSingleTapped(this.nativeRef, session_id);
        }
        private native Event native_favoritesSingleTapped(long _nativeRef, String session_id);

        public Event favoritesPlanTapped(String plan_id)
        {
            return native_favoritesPlanTapped(this.nativeRef, plan_id);
        }
        private native Event native_favoritesPlanTapped(long _nativeRef, String plan_id);

        public Event lockedPlanTapped(String plan_id)
        {
            return native_lockedPlanTapped(this.nativeRef, plan_id);
        }
        private native Event native_lockedPlanTapped(long _nativeRef, String plan_id);

        /**
         * This is the last of the forwarding methods. Like every one of them, it relies on the
         * native object still being alive, since none checks the destroyed flag.
         */
        public Event lockedSingleTapped(String session_id)
        {
            return native_lockedSingleTapped(this.nativeRef, session_id);
        }
        /**
         * Like every native declaration in this class, it takes the handle as a long, which is
         * wide enough to hold a native pointer on 64-bit platforms.
         */
        private native Event native_lockedSingleTapped(long _nativeRef, String session_id);
    }
}
