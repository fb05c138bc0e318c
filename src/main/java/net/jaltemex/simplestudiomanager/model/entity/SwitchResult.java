package net.jaltemex.simplestudiomanager.model.entity;

/**
 * Reply of OrderManager/authorizechangesitein_post on the older client path; only its arrival is
 * used. The reply itself is the plain {code, message} envelope (see Entity).
 */
public class SwitchResult {
}
