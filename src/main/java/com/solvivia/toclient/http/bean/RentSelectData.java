package com.solvivia.toclient.http.bean;

/**
 * One option in a single-choice list: a rent type with its price (value) and, when discounted,
 * the struck-through original price (quarterPay), or just a text label such as a fault type.
 * selected marks the one chosen row.
 */
public class RentSelectData {

    private String content;
    /**
     * Prices are kept as display text.
     */
    private String value;
    private String quarterPay;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getQuarterPay() {
        return quarterPay;
    }

    public void setQuarterPay(String quarterPay) {
        this.quarterPay = quarterPay;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This changes only this row. Clearing the other rows is up to the list that holds them.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
