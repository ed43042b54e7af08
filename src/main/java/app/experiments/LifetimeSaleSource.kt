package app.experiments

/** What LifetimeSaleProvider is known as to the code that holds it. */
interface LifetimeSaleSource
