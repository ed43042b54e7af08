package com.dalnolix.geonosis.features.home.exercise_setup

import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.exercise.ExercisePlayer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Exercise setup from the start, for a signed-in user: a plan card (or a single's card) opens the
 * setup, and its start button queues the exercise's bundle and, once the download queue has it in
 * place, opens the exercise.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseSetupTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aPlanSessionsSetupStartsTheExercise() {
        val activity = ExercisePlayer.startPlanSession()
        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
    }

    @Test
    fun aSinglesSetupStartsItsExercise() {
        val (activity, single) = ExercisePlayer.startSingle()
        assertEquals(R.id.exerciseFragment, AppStart.destination(activity))
        assertEquals(single.singleId, ExercisePlayer.model(activity).singleId)
    }
}
