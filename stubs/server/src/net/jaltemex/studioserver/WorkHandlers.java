/*
 * Stand-in for the studio server's studio work-queue, digital and design endpoints (issue 14).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class WorkHandlers {
    static void register(StudioServer s) {
    }
}
