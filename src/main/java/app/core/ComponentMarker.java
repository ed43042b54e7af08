package app.core;

/** Marks the application-wide component (BaseComponent, and AppModule below it). */
public interface ComponentMarker {
}
