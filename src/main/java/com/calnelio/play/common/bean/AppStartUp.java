/*
 * Startup flags read from public fields; protocolPopup is an int, the rest strings.
 */
package com.calnelio.play.common.bean;

public class AppStartUp {

    public String heartBeatMatchPage;
    public String isTickLogin;
    public String checkAgreementStatus;
    public int protocolPopup;
}
