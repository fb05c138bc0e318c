/*
 * Stand-in for the studio server's dress, scanning, pickup / express and stock endpoints (issue 15).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class DressHandlers {
    static void register(StudioServer s) {
    }
}
