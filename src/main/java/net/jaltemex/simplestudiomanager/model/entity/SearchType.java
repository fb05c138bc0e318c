/*
 * Describes one search option: a display name, a type key and type value, an optional keyword key
 * and an int input type. There are no setters, so an instance keeps the values it was constructed
 * with.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;

/**
 * 搜索类型Bean
 */

public class SearchType implements Serializable {
    private String name;
    private String typeKey;
    private String keywordKey;
    private String typeValue;
    private int inputType;

    public SearchType(String name, String typeKey, String typeValue, int inputType) {
        this.name = name;
        this.typeKey = typeKey;
        this.typeValue = typeValue;
        this.inputType = inputType;
    }

    /**
     * The argument order is name, keywordKey, typeKey, typeValue, inputType, so keywordKey comes
     * before typeKey here; the other constructor leaves keywordKey null.
     */
    public SearchType(String name, String keywordKey, String typeKey, String typeValue, int inputType) {
        this.name = name;
        this.typeKey = typeKey;
        this.keywordKey = keywordKey;
        this.typeValue = typeValue;
        this.inputType = inputType;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public int getInputType() {
        return inputType;
    }

    public String getName() {
        return name;
    }

    public String getKeywordKey() {
        return keywordKey;
    }

    @Override
    public String toString() {
        // Leaves out name and keywordKey.
        return "SearchType{" +
                "typeKey='" + typeKey + '\'' +
                ", typeValue='" + typeValue + '\'' +
                ", inputType=" + inputType +
                '}';
    }
}
