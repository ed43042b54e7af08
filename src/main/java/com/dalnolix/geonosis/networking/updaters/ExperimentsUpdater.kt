/*
 * Builds the experiments pipeline from an ExperimentsOperation obtained through the provider
 * passed in. The experiment result and the two Firestore reset results are read from that
 * operation, and each reset result is mapped on its own. All three branches are then merged and
 * wrapped with an ExperimentsErrorHandler. The step objects and the initializer held in
 * experimentsLazy each receive this updater, so they can reach its preferences, Braze integration
 * and fields.
 */
package com.dalnolix.geonosis.networking.updaters

import android.content.SharedPreferences
import di.ApplicationComponent
import experiments.ExperimentsErrorHandler
import experiments.ExperimentsFlowInitializer
import experiments.ExperimentsStepOne
import experiments.ExperimentsStepThree
import experiments.ExperimentsStepTwo
import integrations.BrazeIntegration
import operations.ExperimentsOperation

class ExperimentsUpdater(
    val sharedPreferences: SharedPreferences,
    val brazeIntegration: BrazeIntegration,
    experimentsOperationProvider: ApplicationComponent.ComponentProvider,
) {

    val experimentsOperationProvider: kn.a_2<ExperimentsOperation> = experimentsOperationProvider
    val experimentsLazy: ln.k_2<*> = dl.o_2.v(ExperimentsFlowInitializer(this))
    val updateSignal: jn.c_2<ln.u_2> = jn.c_2()

    class ExperimentsConnectionException : Exception()
    class ExperimentsRequestException(message: String) : Exception(message)

    fun buildExperimentsFlow(): bn.h_2<*> {
        // get() is called once per build, and every later read in this method uses this one
        // operation.
        val experimentsOperation = experimentsOperationProvider.get()

        // The experiment result runs through three handlers in turn before being merged with both reset results
        val experimentResult = experimentsOperation.experimentResult.value
        // The same emptyAction is passed to each of the three steps.
        val emptyAction: wm.a_2.g = wm.a_2.d
        val stepOne = bn.g(experimentResult, ExperimentsStepOne(this), emptyAction)
        val stepTwo = bn.g(stepOne, ExperimentsStepTwo(this), emptyAction)
        val stepThree = bn.g(stepTwo, ExperimentsStepThree(this), emptyAction)

        val resetV2Result = experimentsOperation.firestoreResetV2Result.value
        val mappedResetV2Result = bn.s(resetV2Result, ResetV2ResultMapper)

        val resetResult = experimentsOperation.firestoreResetResult.value
        // The reset result is mapped inline here, while the V2 result was mapped above.
        val merged = sm.j_2.n(stepThree, mappedResetV2Result, bn.s(resetResult, ResetResultMapper))

        val combined = bn.b0_2(merged)
        // The error handler is built on the same operation instance the results were read from.
        return bn.h_2(combined, ExperimentsErrorHandler(experimentsOperation))
    }

}
