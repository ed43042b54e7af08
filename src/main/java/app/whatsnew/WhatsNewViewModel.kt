/*
 * Holds the items for the what's-new list: items is filled at construction with two fixed
 * icon-and-string entries, and lazyState wraps the injected store in a Lazy.
 */
package app.whatsnew

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.R
import app.session2.WhatsNewMarketingStore

class WhatsNewViewModel(val whatsNewHelper: WhatsNewMarketingStore) : ViewModel() {

    val lazyState = lazy { whatsNewHelper }
    val items = MutableLiveData<List<PlanTypeMulti>>()

    init {
        // setValue runs on the constructing thread, so this view model must be created on the main
        // thread, where LiveData allows setValue.
        items.setValue(
                listOf(
                        PlanTypeMulti(R.drawable.animation_icon, R.string.whats_new_much_more),
                        PlanTypeMulti(R.drawable.lock_icon, R.string.whats_new_account),
                )
        )
    }
}
