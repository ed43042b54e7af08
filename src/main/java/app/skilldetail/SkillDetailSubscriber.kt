/*
 * Builds the repository wrapper for one Single and emits it on the view model's singleSubject.
 */
package app.skilldetail

import com.dalnolix.geonosis.djinni_interfaces.Single

class SkillDetailSubscriber(val viewModel: SkillDetailViewModel, val single: Single) {
    suspend fun subscribe() {
        viewModel.singleSubject.onNext(
            viewModel.singlesManagerWrapper.buildSingleWrapper(single),
        )
    }
}
