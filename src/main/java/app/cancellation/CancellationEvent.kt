package app.cancellation

/** What the cancellation-reason screen sends to its view model. */
abstract class CancellationEvent
