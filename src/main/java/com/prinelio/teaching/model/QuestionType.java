/*
 * Enumerates four question kinds, each carrying three fixed strings that the constructor sets once
 * and the three getters read. The constants have no other behavior.
 */
package com.prinelio.teaching.model;

public enum QuestionType {
    Single("单选题", "danxuan","^#&???single???#&^"),
    Multi("多选题", "duoxuan","^#&???multi???#&^"),
    Judge("判断题", "panduan","^#&???judge???#&^"),
    Subjective("主观题", "wenda","^#&???subjective???#&^");

    private final String typeStr;
    private final String requestType;
    private final String labelStr;

    private QuestionType(String typeStr, String requestType, String labelStr) {
        this.typeStr = typeStr;
        this.requestType = requestType;
        this.labelStr = labelStr;
    }

    public final String getLabelStr() {
        return labelStr;
    }

    public final String getRequestType() {
        return requestType;
    }

    public final String getTypeStr() {
        return typeStr;
    }
}
