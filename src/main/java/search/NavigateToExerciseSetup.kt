package search

// Navigation Events
data class NavigateToExerciseSetup(val searchResult: SearchResult) : SearchNavigationEvent()
