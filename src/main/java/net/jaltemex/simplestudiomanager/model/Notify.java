package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;

/**
 * A notice for AlertActivity, also the JSON of a pushed message {type, title, content, uuid}:
 * type "TYPE_LOGIN_OUT" asks to log in again; uuid is the user the push is meant for.
 */
public class Notify implements Serializable {
    private String type, title, content, uuid;

    public Notify(String type, String title, String content, String uuid) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUuid() {
        return uuid;
    }
}
