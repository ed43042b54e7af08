package com.dalnolix.geonosis.djinni_interfaces;

/** The reason a user picks in the cancel-subscription survey. */
public enum CancellationSurveyAnswer {
    TECHNICAL_ISSUES,
    DONT_USE,
    PRICE,
    EXPLORING,
    OTHER,
    ;
}
