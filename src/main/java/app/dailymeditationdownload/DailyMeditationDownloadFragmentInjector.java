package app.dailymeditationdownload;

/**
 * The injector type that app.fragments.HiltBaseFragment casts its generated component to for the
 * daily-meditation download screen (variant 8); app.core.AppComponent is meant to implement it.
 * It declares no members: HiltBaseFragment sets the fields from AppComponent's module.
 */
public interface DailyMeditationDownloadFragmentInjector {
}
