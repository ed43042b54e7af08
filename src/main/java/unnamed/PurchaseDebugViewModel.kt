/*
 * Builds the read-only text of a purchase debug screen and publishes it through pages as a list of
 * titled sections. A single coroutine started at construction reads the sale flag's variant and
 * payload. It then fetches the account status, allowing at most three seconds, and runs the
 * eligibility check against that status. buildRest turns the status and the report into the
 * Eligibility, Store and Outcome sections, and stops early when there is no eligible sale or no
 * store data. Sections hold only strings, so the screen renders exactly the text these methods
 * produce.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.experiments.model.AnnualSalePayload
import com.dalnolix.geonosis.experiments.model.TodayTabSaleFeatureFlag
import com.dalnolix.geonosis.features.purchases.SaleOffered
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.RecurrenceMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.SerializationException
import kotlin.time.Duration.Companion.seconds

/**
 * The four collaborators are read only during the single build started in init; afterwards the
 * class holds nothing but the published sections.
 */
class PurchaseDebugViewModel(
    private val repository: ExperimentsRepository,
    private val annualSaleSource: DebugAnnualSaleSource,
    private val subscriptionRepository: SubscriptionRepository,
    private val eligibilityChecker: EligibilityChecker,
) : ViewModel() {

    /**
     * Starts empty and is replaced once, when the build finishes, so observers of pages see an
     * empty list until then.
     */
    private val sections = MutableStateFlow<List<DebugSection>>(emptyList())
    val pages: StateFlow<List<DebugSection>> = sections.asStateFlow()

    private var refreshJob: Job? = null

    init {
        refreshJob?.cancel()
        // Runs in viewModelScope, so the build is cancelled along with the ViewModel; the list is
        // assigned only after it is fully built, never piece by piece.
        refreshJob = viewModelScope.launch {
            sections.value = buildDebugSections()
        }
    }

    private suspend fun buildDebugSections(): List<DebugSection> {
        val flag = TodayTabSaleFeatureFlag
        val initialised = repository.variantFor(flag)
        val source = annualSaleSource as DefaultAnnualSaleSource
        // A session sale is shown through its toString. Without one, the row reads Rejected plus
        // the reason when the current payload fails validation or decoding, and None when there is
        // no payload or it holds no annual_sale.
        val session = source.sessionSale().let { sale ->
            when {
                sale != null -> sale.toString()
                else -> {
                    val current = source.currentVariant(flag)
                    // Re-parses the payload to show which rule rejected it
                    val rejection = if (current.payload != null) {
                        // Only SerializationException is caught; its message becomes the rejection
                        // text, or a fixed text when the message is null.
                        try {
                            appJson.decodeFromString(
                                AnnualSalePayload.serializer(),
                                current.payload.toString().replace("\\n", "<br>"),
                            ).annualSale?.validationError()
                        } catch (e: SerializationException) {
                            e.message ?: "annual_sale didn't parse"
                        }
                    } else {
                        null
                    }
                    rejection?.let { "Rejected: $it" } ?: "None"
                }
            }
        }

        // The Flag section is built before the status lookup, so it is first in every list this
        // class returns, including when the lookup times out.
        val flagSection = DebugSection(
            title = "Flag",
            rows = listOf(
                DebugRow("annual_sale this session", session),
                DebugRow("today-tab-sale now, with debug overrides", initialised.variant ?: "None"),
                DebugRow("Payload now, with debug overrides", initialised.payload?.toString() ?: "None"),
            ),
        )
        // If resolveStatus has not returned within three seconds, status is null and the
        // eligibility check is skipped, so both Eligibility rows read Unknown. With no Eligible
        // sale, only the Flag and Eligibility sections are returned.
        val status = withTimeoutOrNull(3.seconds) {
            subscriptionRepository.resolveStatus()
        }
        val result = if (status == null) null else eligibilityChecker.check(status)
        return buildRest(flagSection, status, result)
    }

    private fun buildRest(
        flagSection: DebugSection,
        status: AccountStatus?,
        result: EligibilityReport?,
    ): List<DebugSection> {
        val purchaseRow = DebugRow("Purchase status", when (status) {
            null -> "Unknown"
            is FreeAccount -> "Free"
            is LifetimeAccount -> "Lifetime"
            is TrialSubscription -> "Subscribed (${status.subscriptionOption.name})"
            is GenericSubscription -> "Pro"
        })
        val eligibility = when (val outcome = result?.eligibility) {
            is Eligible -> "Eligible for ${outcome.sale.name}"
            AlreadyPro -> "Not eligible: already Pro"
            LifetimeOverride -> "Not eligible: lifetime-sale-override is on"
            NoValidAnnualSale -> "Not eligible: the variant has no valid annual_sale"
            is TooOld -> "Not eligible: account is ${outcome.accountAgeDays ?: "?"} days old, max_days is ${outcome.maxDays}"
            null -> "Unknown"
        }

        val eligibilitySection = DebugSection(
            title = "Eligibility",
            rows = listOf(
                purchaseRow,
                DebugRow("Result", eligibility),
            ),
        )
        // Store and Outcome sections are built only for an Eligible sale; every other outcome,
        // including a null report, ends the list after two sections.
        val sale = (result?.eligibility as? Eligible)?.sale ?: return listOf(flagSection, eligibilitySection)
        val productId = sale.productId
        // Missing offerings or a missing resolution both add a Store section reading Not loaded,
        // and no Outcome section follows.
        val loaded = result?.offerings ?: return listOf(
            flagSection,
            eligibilitySection,
            DebugSection("Store", listOf(DebugRow("Offerings", "Not loaded"))),
        )
        val resolved = result.resolution ?: return listOf(
            flagSection,
            eligibilitySection,
            DebugSection("Store", listOf(DebugRow("Offerings", "Not loaded"))),
        )

        // Looks up the sale's offering, then the package holding productId. If either lookup gives
        // null, the Store section has a single row naming offeringId / productId.
        val storeSection = loaded.get(sale.offeringId)
            ?.let { PackageLookup.find(productId, it) }
            ?.let { pkg ->
                val product = pkg.product
                val base = product.defaultOption?.id
                // Outcomes listed here carry the subscription option the resolution settled on.
                // Any other outcome falls to null, so no option is tagged chosen.
                val chosen = when (resolved) {
                    is SaleOffered -> resolved.option.id
                    is NotYearly -> resolved.option.id
                    is StartsWithFreeTrial -> resolved.option.id
                    is InvalidDiscountPhase -> resolved.option.id
                    is NoRegularPrice -> resolved.option.id
                    is DiscountTooSmall -> resolved.option.id
                    else -> null
                }
                val rows = listOf(
                    DebugRow("Product", product.id),
                    DebugRow("Base price", product.price.formatted),
                ) + product.subscriptionOptions.orEmpty().map { option ->
                    val tags = listOfNotNull(
                        "default".takeIf { option.id == base },
                        "chosen".takeIf { option.id == chosen },
                    )
                    // For example, an option with id annual that is both the product default and
                    // the chosen one is labelled annual (default, chosen); an option with no tags
                    // keeps its bare id.
                    val label = if (tags.isEmpty()) option.id else "${option.id} (${tags.joinToString()})"
                    // Phases keep their store order, so an intro phase followed by a recurring
                    // phase reads as two formatPhase texts joined by an arrow.
                    val detail = option.pricingPhases.joinToString(" → ") { phase ->
                        formatPhase(phase)
                    }
                    DebugRow(label, detail)
                }
                DebugSection("Store", rows)
            }
            ?: DebugSection("Store", listOf(DebugRow("${sale.offeringId} / $productId", "Not returned by RevenueCat")))

        // Every resolution yields exactly one Outcome row. SaleOffered shows the intro price, or
        // the full price when there is no intro phase, against the regular annual price and the
        // discount percent. Every other case is titled Sale dropped and carries its reason.
        val (outcomeTitle, outcomeValue) = when (resolved) {
            is SaleOffered ->
                "Sale offered" to "${resolved.option.introPhase?.price?.formatted ?: resolved.option.fullPricePhase?.price?.formatted} against ${formatPrice(resolved.annualSale.regularAnnualPrice, resolved.annualSale.product.price.currencyCode, false)} regular: ${resolved.annualSale.discountPercent}% off"
            is NoOffering -> "Sale dropped" to "RevenueCat returned no offering ${resolved.offeringId}"
            is NoPackage -> "Sale dropped" to "No package ${resolved.packageId}: RevenueCat drops a package when the store returns none of its products"
            is OfferMissing -> "Sale dropped" to (resolved.offerId
                ?.let { "Play didn't return offer $it, which it does when the user isn't eligible for it" }
                ?: "The package has no subscription option; is it a one-time product?")
            is NotYearly -> "Sale dropped" to "${resolved.option.id} bills every ${resolved.option.billingPeriod?.iso8601}, not yearly"
            is StartsWithFreeTrial -> "Sale dropped" to "${resolved.option.id} starts with a free trial"
            is InvalidDiscountPhase -> "Sale dropped" to "The discounted phase is ${formatPhase(resolved.discountedPhase)}; it has to be one payment for a year (Play: Single payment, 1 year)"
            is NoRegularPrice -> "Sale dropped" to "No regular annual price to compare a flat-priced sale product against"
            is DiscountTooSmall -> "Sale dropped" to "${formatPrice(resolved.salePrice, resolved.currencyCode, false)} is not at least 5% below the ${formatPrice(resolved.regularPrice, resolved.currencyCode, false)} regular price"
        }
        val outcomeSection = DebugSection("Outcome", listOf(DebugRow(outcomeTitle, outcomeValue)))

        return listOf(flagSection, eligibilitySection, storeSection, outcomeSection)
    }

    /** Formats a pricing phase as its price and billing period, plus its cycle count unless it recurs forever. */
    private fun formatPhase(phase: PricingPhase): String = when (phase.recurrenceMode) {
        // Example: a forever-recurring monthly phase reads $4.99 every P1M, while a finite yearly
        // phase with no billingCycleCount reads $29.99 every P1Y × 1.
        RecurrenceMode.INFINITE_RECURRING -> "${phase.price.formatted} every ${phase.billingPeriod.iso8601}"
        else -> "${phase.price.formatted} every ${phase.billingPeriod.iso8601} × ${phase.billingCycleCount ?: 1}"
    }
}
