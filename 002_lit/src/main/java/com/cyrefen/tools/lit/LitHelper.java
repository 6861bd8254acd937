/*
 * Static helpers shared by the Lit service classes: one builds the bearer Authorization header
 * pair, the other joins URL pieces by plain concatenation.
 */
package com.cyrefen.tools.lit;

import java.text.MessageFormat;

class LitHelper {

    public static String[] getHeader(String accessToken) {
        return new String[]{
                "Authorization", MessageFormat.format("Bearer {0}",
                accessToken)};
    }

    public static String getUrl(String baseUrl, String subUrl, String node) {
        return MessageFormat.format("{0}{1}{2}", baseUrl, subUrl, node);
    }

}
