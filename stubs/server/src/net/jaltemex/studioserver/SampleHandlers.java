/*
 * Stand-in for the studio server's sample-selection endpoints (issue 16).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class SampleHandlers {
    static void register(StudioServer s) {
    }
}
