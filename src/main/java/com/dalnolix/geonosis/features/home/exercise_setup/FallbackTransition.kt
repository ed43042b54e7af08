package com.dalnolix.geonosis.features.home.exercise_setup

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Stateless transition with a single shared instance, used when no card-based transition applies.
 * There are no fields, so only the object itself is parcelled.
 */
@Parcelize
@Serializable
object FallbackTransition : TransitionData
