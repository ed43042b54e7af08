/*
 * Starts one of six coroutine jobs for the today tab, chosen by a byte index. The jobs merge the
 * tab's section flows, combine purchase status, report a stuck load after 15 seconds, time the
 * load with a performance trace, watch downloads, or log a screen analytics event once data is
 * complete. Each job keeps run suspended until its collection ends or, for the timeout and
 * analytics cases, until its one check finishes. Results return to the view model through
 * collector objects built with it.
 */
package unnamed

import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.delay
import logging.Logger

/**
 * Runs one of the today tab's background jobs, chosen by [caseIndex].
 */
class TodayTabFlowCollector(private val viewModel: TodayViewModel, private val caseIndex: Byte) {
    /**
     * caseIndex is widened to Int for matching, so any value other than 0 through 4, negatives
     * included, runs the analytics branch.
     */
    suspend fun run() {
        when (caseIndex.toInt()) {
            0 -> {
                val contentStore = viewModel.contentStore
                val repository = viewModel.repository
                // Sessions are wrapped and mapped once here, then reused as the first input to the
                // triple combination below.
                val sessions = FlowWithAction(FlowWrapper(repository.sessions.items, 2), SectionMapper(2, null, 5), 3)
                val sections = FlowWithAction(
                    MappedFlow(
                        FlowCombiners.combineTriple(
                            sessions,
                            FlowWithAction(FlowWrapper(repository.plans.items, 2), SectionMapper(2, null, 6), 3),
                            repository.filters
                        ),
                        repository,
                        16
                    ),
                    TodayFlowHandler(viewModel, null, 3),
                    3
                )
                // Banner info and config are combined and then paired with the session items, and
                // all of them are passed to TodaySectionCombiner.
                val banners = FlowWithAction(
                    PairedFlow(
                        DistinctFlow(FlowCombiners.combinePair(repository.bannerInfo, repository.bannerConfig), 2),
                        FlowWrapper(repository.sessions.items, 2),
                        TodaySectionCombiner(repository, null),
                        1
                    ),
                    TodayFlowHandler(viewModel, null, 4),
                    3
                )
                val promotions = viewModel.promotions
                val offers = FlowWithAction(
                    FlowWrapper(
                        MappedFlow(
                            FlowWithAction(
                                FlowCombiners.combineTriple(
                                    promotions.activeOffers,
                                    promotions.products.items,
                                    promotions.discounts.items
                                ),
                                PromotionMapper(promotions, null),
                                3
                            ),
                            promotions,
                            11
                        ),
                        2
                    ),
                    TodayFlowHandler(viewModel, null, 5),
                    3
                )
                // The three content flows load from the same store with ContentLoader indices 0, 2
                // and 1, and only the third passes through distinctValues.
                val firstContent = FlowWithAction(
                    SimpleFlow(10, ContentLoader(contentStore, null, 0)),
                    TodayFlowHandler(viewModel, null, 6),
                    3
                )
                val secondContent = FlowWithAction(
                    SimpleFlow(10, ContentLoader(contentStore, null, 2)),
                    TodayFlowHandler(viewModel, null, 7),
                    3
                )
                val thirdContent = FlowWithAction(
                    FlowOps.distinctValues(SimpleFlow(10, ContentLoader(contentStore, null, 1))),
                    TodayFlowHandler(viewModel, null, 8),
                    3
                )
                // Favorites changes pass through distinctValues, like the third content flow.
                val favorites = FlowWithAction(
                    FlowOps.distinctValues(SimpleFlow(13, FlowWrapper(viewModel.planFavorites.changes, 2))),
                    TodayFlowHandler(viewModel, null, 9),
                    3
                )
                val saleButton = FlowWithAction(
                    FlowWrapper(repository.saleState, 2),
                    TodayFlowHandler(viewModel, null, 10),
                    3
                )
                // All eight flows feed one TodayStateCollector with index 0, and this call
                // suspends while the merged flow is collected.
                FlowCombiners.mergeAll(
                    sections,
                    banners,
                    offers,
                    firstContent,
                    secondContent,
                    thirdContent,
                    favorites,
                    saleButton
                ).collect(TodayStateCollector(viewModel, 0))
            }

            1 -> {
                val provider = viewModel.purchaseStatusProvider
                val purchases = provider.repository.purchases
                val account = provider.account
                val oneTimePurchases = account.oneTimePurchases
                val subscriptions = account.subscriptions
                val pricing = provider.pricing
                val fullPrices = pricing.fullPrices
                val introPrices = pricing.introPrices
                val combiner = PurchaseStatusCombiner(provider, null)
                // Five sources (repository purchases, account one-time purchases and
                // subscriptions, full prices and intro prices) are combined by
                // PurchaseStatusCombiner, passed through distinctValues and collected with index
                // 1.
                FlowOps.distinctValues(
                    MappedFlow(arrayOf(purchases, oneTimePurchases, subscriptions, fullPrices, introPrices), combiner, 8)
                ).collect(TodayStateCollector(viewModel, 1))
            }

            2 -> {
                // Reports the flows that have not emitted yet if the tab is still loading after 15 seconds
                delay(15000L)
                // The loading flag is checked only once, and if loading has already finished by
                // then nothing is reported.
                if (viewModel.state.value.isLoading) {
                    // Names absent from flowsLog are listed, and the full log goes into the
                    // message as well, so the report shows both what arrived and what did not.
                    val missingFlows = listOf(
                        "recommendations", "recentlyPlayed", "bottomBanner",
                        "saleButton", "finalCard", "heroRecommendations", "dailyMeditation", "favorites",
                        "planFavoritesChanged"
                    ).filter {
                        it !in viewModel.flowsLog
                    }
                    // logException receives a newly built IllegalStateException that is never
                    // thrown, so this job ends normally after reporting.
                    Logger.logger.logException(
                        IllegalStateException(
                            "Seems to be stuck on todaytab. Flows log:\n${viewModel.flowsLog}\n" +
                                "missing flows: $missingFlows"
                        )
                    )
                }
            }

            3 -> {
                // Traces how long the today tab takes to load
                Analytics.getInstance()
                // The trace is started before collection begins, so the whole wait is measured,
                // and TraceCollector gets the trace together with a fresh TraceState.
                val trace = Trace.b("today_tab_loading")
                trace.start()
                val traceState = TraceState()
                viewModel.stateFlow.collect(TraceCollector(traceState, trace, viewModel, 11))
            }

            4 -> {
                val downloadsManager = viewModel.downloadsManager
                // Without an active account, a fixed flow of false is collected and
                // DownloadsLoader is never built.
                val flow = if (!downloadsManager.account.isActive()) {
                    SimpleFlow(5, false)
                } else {
                    FlowBuilders.flowFrom(DownloadsLoader(downloadsManager, null, 19))
                }
                flow.collect(TodayStateCollector(viewModel, 2))
            }

            else -> {
                // Suspends until stateFlow yields a value that matches StatePredicate, then reads
                // download status and sleep content from that single snapshot.
                val data = FlowSearch.firstMatching(viewModel.stateFlow, StatePredicate(2, null, 6))
                val downloadStatus = data.downloadStatus
                val sleepContent = data.sleepContent
                // Do not log if we dont have full data for the screen
                if (DownloadCompleteState == downloadStatus?.state) {
                    val analytics = viewModel.analytics
                    // For plan wrappers the episode ID is that of the session at the plan's
                    // current index; other wrappers use their exercise ID. For example, a current
                    // index of 2 picks the third session.
                    val upcomingPlannedEpisodes = data.upcomingPlanned.map {
                        when (it) {
                            is PlanSessionWrapper -> it.wrapper.plan.getSessions()[it.wrapper.plan.getCurrentSessionIndex()].getSessionId()
                            is OtherSessionWrapper -> it.exercise.id
                        }
                    }
                    // Added items are mapped the same way, using the item wrapper types.
                    val upcomingAddedEpisodes = data.upcomingAdded.map {
                        when (it) {
                            is PlanItemWrapper -> it.wrapper.plan.getSessions()[it.wrapper.plan.getCurrentSessionIndex()].getSessionId()
                            is OtherItemWrapper -> it.exercise.id
                        }
                    }
                    val highlights = data.highlights
                    val bottomBanner = highlights.bottomBanner
                    val actionBarRecommendation = highlights.actionBarRecommendation
                    val practicesBoxItems = highlights.practicesBoxItems.map { it.exercise.id }
                    // Sleep content values are read twice from the same map, once for names and
                    // once for exercise IDs, so both lists follow the same order.
                    val sleepContentItems = sleepContent.values.toList()
                        .map { it.name }
                    val sleepContentItemsId = sleepContent.values.toList()
                        .map { it.exercise.id }
                    // One event carries all the collected lists and both highlight fields, and it
                    // is logged at most once because this branch reads a single snapshot.
                    analytics.logEvent(
                        ScreenEvent(
                            analytics,
                            upcomingPlannedEpisodes,
                            upcomingAddedEpisodes,
                            sleepContentItemsId,
                            actionBarRecommendation,
                            bottomBanner,
                            practicesBoxItems,
                            sleepContentItems
                        )
                    )
                }
            }
        }
    }
}
