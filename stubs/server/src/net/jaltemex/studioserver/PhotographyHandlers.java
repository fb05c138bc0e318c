/*
 * Stand-in for the studio server's photography scheduling endpoints (issue 13).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class PhotographyHandlers {
    static void register(StudioServer s) {
    }
}
