/*
 * Stand-in for the studio server's customer-lead endpoints (Cim, CustomerStatistics, Cimreport ...) (issue 8).
 * Part of the server stand-in (see StudioServer).
 */
package net.jaltemex.studioserver;

class CustomerHandlers {
    static void register(StudioServer s) {
    }
}
