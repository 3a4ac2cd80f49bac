/*
 * Pairs an item label with its cost for display. Both are strings, so no arithmetic is done here.
 */
package com.zalterix.fszl.data.entity_old;

/**
 * 费用项
 */
public class CostItemsEntity {

    private String item;
    /**
     * A String, not a number. Any text is accepted, and the value must be parsed before it can be
     * summed.
     */
    private String cost;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
