package app.bundle;

/** A step reported by a bundle download: idle, nothing to load, or the amount loaded so far. */
public abstract class DownloadEvent {
}
