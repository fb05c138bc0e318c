/*
 * Stand-in for the studio server's deposit (Retentionmoney), evaluation, reminder and member-care endpoints (issue 9).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class RetainageHandlers {
    static void register(StudioServer s) {
    }
}
