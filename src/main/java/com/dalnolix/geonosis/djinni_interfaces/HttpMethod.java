/*
 * Enumerates the three HTTP request methods, GET, POST and PUT, as constants.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum HttpMethod {
    GET,
    POST,
    PUT;
}
