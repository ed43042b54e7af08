package com.dalnolix.geonosis.utils

import app.navigation.MainTab
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory

/** The subcategory line for a card on [tab]: the sleep tab's own text where it has one, else the fallback. */
fun SubCategory.textFor(tab: MainTab): String =
    if (tab == MainTab.SLEEP) sleepTab ?: fallback else fallback
