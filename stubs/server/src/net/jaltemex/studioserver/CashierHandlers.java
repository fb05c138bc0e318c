/*
 * Stand-in for the studio server's cashier endpoints (issue 12).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class CashierHandlers {
    static void register(StudioServer s) {
    }
}
