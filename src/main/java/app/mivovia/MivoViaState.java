/*
 * Extends MivoViaBase with getters for the plan details text and the pricing summary.
 */
package app.mivovia;

import app.cards2.EpisodeSummary;

import app.mivovia.subtitle.UIText;

public interface MivoViaState extends MivoViaBase {
    UIText getPlanDetails();

    EpisodeSummary getPricing();
}
