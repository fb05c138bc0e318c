/*
 * Stand-in for the studio server's order endpoints: search, lists, detail, create and edit, remarks, progress, payments (issue 10).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class OrderHandlers {
    static void register(StudioServer s) {
    }
}
