/*
 * Stand-in for the studio server's the main screen's endpoints: contacts, messages, notices, profile and settings (issue 6).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class MainHandlers {
    static void register(StudioServer s) {
    }
}
