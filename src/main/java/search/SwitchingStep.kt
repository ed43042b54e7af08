/*
 * Acts as a single stage of a Kotlin flow. Each value passed to emit is cast to the type that the
 * branch chosen by stateIndex expects, then transformed, and either forwarded to the wrapped
 * collector or dropped. The index is fixed at construction, so one instance always applies the
 * same mapping. A value of the wrong type throws ClassCastException inside emit. The suppression
 * lets the code refer to DataStore's internal State classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import app.bundle.AmountProgress
import app.bundle.DownloadStatus
import app.cards2.PlanCard
import app.navigation.MainTab
import app.parcel.hasAccess
import com.dalnolix.geonosis.utils.textFor
import app.purchases.PurchaseSource
import kotlin.collections.listOf as singletonListOf
import app.session2.LoadState
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import coil.size.Dimension
import com.dalnolix.geonosis.djinni_interfaces.SinglesRecommendation
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionType
import common.ValueHolder
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import settings.PreferenceKey
import settings.PreferenceKeys
import settings.SettingsStore
import app.text.HtmlTextParser
import coil.size.Size as CoilSize

class SwitchingStep(
    @JvmField val collector: FlowCollector<Any?>,
    // Selects which transformation is applied before forwarding to [collector].
    @JvmField val stateIndex: Int
) : FlowCollector<Any?> {

    /**
     * Always selects branch 14, which turns stored Preferences into a PreferenceKey.
     */
    constructor(collector: FlowCollector<Any?>, store: SettingsStore) : this(collector, 14)

    override suspend fun emit(value: Any?) {
        when (stateIndex) {
 0 ->      collector.emit((value as Pair<*, *>).first)

 1 ->      collector.emit((value as Map<*, *>).values
          .map {
              // Only PlanWrapper and SingleWrapper values contribute tags, and any other map value
              // throws. toSet then merges tags that appear in more than one entry.
              when (it) {
                  is PlanWrapper -> it.tags
                  is SingleWrapper -> it.tags
                  else -> throw NoWhenBranchMatchedException()
              }
          }.flatten().toSet()
 )

 // Drops only empty strings. Null elements pass through because null != "" is true.
 2 ->      collector.emit((value as List<*>).filter { (it as String?) != "" }
 )

 3 ->      collector.emit(ValueHolder(value)
)

 // Signed-out users get an empty list. Otherwise cards follow the order of orderedPlanIds, and ids
 // missing from plansMap are skipped. A card is locked exactly when the plan's availability has no
 // access.
 4 ->      collector.emit((value as Triple<Boolean, Map<String, PlanWrapper>, List<String>>).let { (isSignedIn, plansMap, orderedPlanIds) ->
          if (!isSignedIn) emptyList() else orderedPlanIds.mapNotNull { planId ->
              plansMap[planId]?.let { plan ->
                  PlanCard(
                      plan = plan,
                      locked = !plan.availability.hasAccess(),
                      lightAsset = plan.contentCardRes,
                      darkAsset = plan.darkContentCardRes,
                      title = plan.name,
                      subCategory = HtmlTextParser.parse(
                          plan.subCategory.textFor(
                              MainTab.TODAY
                          )
                      ),
                      new = plan.isNew,
                      duration = plan.selectedDurationMinutes
                  )
              }
          }
      }
)

 5 ->      collector.emit((value as Pair<SinglesRecommendation, List<SinglesRecommendation>>).let { (singlesSectionModels, singlesModels) ->
          (singletonListOf(singlesSectionModels) + singlesModels).map {
              SectionModel(
                  id = it.recommendationId,
                  readableName = it.displayName,
                  sectionType = SectionType.CARDS_CAROUSEL,
                  items = it.singles.map { it.singleId }
              )
          }
      }
)

 6 ->      collector.emit(when (val result = value as androidx.datastore.core.State<*>) {
          is ReadException<*> -> throw result.readException
          is Final<*> -> throw result.finalException
          is Data<*> -> result.value
          else -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
      }
)

 // Forwards only true. Branch 13 mirrors this and forwards only false.
 7 ->      if (value as Boolean) {
              collector.emit(value)
          }


 // Keeps at most the first five entries, joined by blank lines. For example, ["a", "b"] gives
 // "a\n\nb", and a null list gives an empty string.
 8 ->      collector.emit((value as List<String>?)
          ?.take(5)
          ?.joinToString("\n\n") ?: "")

 // Null values are swallowed, and everything else passes unchanged.
 9 ->      if (value != null) {
              collector.emit(value)
          }


10 ->      (value as PurchaseSource).also {
          // The source is logged before its isNotFree flag is forwarded.
          Logger.instance.log("[DEBUG_PURCHASE] ---$it ${it.isNotFree}")
          collector.emit(it.isNotFree)
      }


11 ->      (value as Size).let { size ->
          when {
              size.isUnspecified -> CoilSize.ORIGINAL
              size.width >= 0.5 && size.height >= 0.5 -> {
                  CoilSize(
                      size.width.let {
                          if (it.isFinite()) Dimension.Pixels(it.roundToInt()) else Dimension.Undefined
                      },
                      size.height.let {
                          if (it.isFinite()) Dimension.Pixels(it.roundToInt()) else Dimension.Undefined
                      }
                  )
              }
              else -> null
          }
      }?.let { collector.emit(it) }

12 ->      (value as Constraints).let {
          // Zero constraints emit nothing. Each unbounded side becomes undefined, so a max width
          // of 300 with an unbounded height gives 300 pixels by undefined.
          if (it.isZero) {
              null
          } else {
              CoilSize(
                  if (it.hasBoundedWidth) Dimension.Pixels(it.maxWidth) else Dimension.Undefined,
                  if (it.hasBoundedHeight) Dimension.Pixels(it.maxHeight) else Dimension.Undefined,
              )
          }
      }?.let { collector.emit(it) }

13 ->      if (!(value as Boolean)) {
              collector.emit(value)
          }


14 ->      collector.emit(PreferenceKey((value as Preferences)[PreferenceKeys.ID]))

15 ->      collector.emit((value as Pair<Map<String, Any?>, Map<String, Any?>>).let {
          // Keys in the second map override equal keys in the first.
          it.first + it.second
      }
 )

// Emits null when the key is absent.
16 ->      collector.emit((value as Map<*, *>)["daily-meditation"])

// The incoming value is ignored, so every upstream emission signals completion.
17 ->      collector.emit(LoadState.COMPLETED)

18 ->      collector.emit(AmountProgress((value as Number).toFloat()))

else ->
                if (value as DownloadStatus == DownloadStatus.SUCCEEDED || value == DownloadStatus.FAILED) {
                    // Any index outside 0 to 18 treats the value as a DownloadStatus and passes on
                    // only SUCCEEDED and FAILED.
                    collector.emit(value)
                }
        }
    }
    }
