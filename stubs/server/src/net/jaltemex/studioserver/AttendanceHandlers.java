/*
 * Stand-in for the studio server's attendance and approval-process endpoints (issue 7).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class AttendanceHandlers {
    static void register(StudioServer s) {
    }
}
