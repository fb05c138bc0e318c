package net.jaltemex.simplestudiomanager.model.entity;

/**
 * The latest app version (version/dgjsimple): its build number, download url, name and notes.
 */
public class UpdateApp {
    private int build;
    private String appurl, appname, appdesc;

    public int getBuild() {
        return build;
    }

    public String getAppurl() {
        return appurl;
    }

    public String getAppname() {
        return appname;
    }

    public String getAppdesc() {
        return appdesc;
    }
}
