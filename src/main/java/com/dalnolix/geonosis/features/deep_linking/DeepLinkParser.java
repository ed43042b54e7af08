package com.dalnolix.geonosis.features.deep_linking;

import android.net.Uri;

/**
 * Holds only the checked exceptions raised while parsing a deep link. Each one puts the value it
 * could not match into its message, so the cause can be read from the exception alone.
 */
public final class DeepLinkParser {

    /**
     * Exception to emit when the uri does not contain a valid deep link
     */
    public static final class UnrecognizedDeepLink extends Exception {

        /**
         * @param uri The uri that was not recognized
         */
        public UnrecognizedDeepLink(Uri uri) {
            super("Unrecognized deep link: " + uri
            );
        }

    }

    /**
     * Exception to emit when there is an unrecognized profile tab in the deep link
     */
    public static final class UnrecognizedProfileTab extends Exception {

        /**
         * @param uri The profile tab that was not recognized
         */
        public UnrecognizedProfileTab(String uri) {
            // The parameter holds a tab name, not a whole uri. The name is quoted in the message,
            // so an empty name still shows up as ''.
            super("Could not recognized profile tab '" + uri + "' while parsing deep link"
            );
        }

    }

    /**
     * Exception to emit when there is an unrecognized settings destination in the deep link
     */
    public static final class UnrecognizedSettingsDestination extends Exception {

        /**
         * @param uri The settings destination that was not recognized
         */
        public UnrecognizedSettingsDestination(String uri) {
            super("Could not recognize settings destination '" + uri
                + "' while parsing deep link"
            );
        }

    }

}
