package app.core;

/**
 * The application's injector: BaseApplication casts its generated component to this type before
 * it fills GeonosisApplication's fields from the component (AppModule) on the first onCreate.
 */
public interface ApplicationComponent {
}
