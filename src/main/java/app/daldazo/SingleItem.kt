package app.daldazo

import android.os.Parcelable
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleItem(val single: Single) : SingleOrSession(), Parcelable
