package app.holder

/**
 * The bundles that ship inside the app: embeddedManifest maps each bundle key to its url, read on
 * first use, or null when the installation has no embedded manifest.
 */
class BundleStorage(val embeddedManifest: Lazy<Map<String, String>?>)
