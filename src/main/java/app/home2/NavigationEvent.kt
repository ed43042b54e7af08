package app.home2

/**
 * An effect of the today screen that its fragment carries out (start an exercise, open a paywall,
 * open sharing), emitted by TodayViewModel.emitEffect.
 */
abstract class NavigationEvent
