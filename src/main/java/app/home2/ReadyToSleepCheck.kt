/*
 * Returns true only when personalization data maps "ready_to_sleep" to "yes"; a missing entry
 * gives false.
 */
package app.home2

class ReadyToSleepCheck(private val repository: TodayRepository) {

    suspend fun run(): Boolean {
        return repository.application.personalizationManager
            .personalizationData["ready_to_sleep"] == "yes"
    }

}
