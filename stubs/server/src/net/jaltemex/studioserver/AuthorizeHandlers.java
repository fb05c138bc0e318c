/*
 * Stand-in for the studio server's package-change (authorize), goods, sites, dresses and upgrade endpoints (issue 11).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class AuthorizeHandlers {
    static void register(StudioServer s) {
    }
}
