/*
 * Declares only the ConfigKeys enum of four key names.
 */
package com.ralnodor.xg.appbase;

public class Configurator {
    public enum ConfigKeys {
        BASE_URL_HOST,
        LOADER_DELAYED,
        APPLICATION_CONTEXT,
        HANDLER
    }
}
