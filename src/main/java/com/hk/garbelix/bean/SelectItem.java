/*
 * A selectable entry holding value and diaplay strings and a selected flag, each with a plain
 * getter and setter. selected starts false, and the strings start null.
 */
package com.hk.garbelix.bean;

public class SelectItem {
    private String value;
    private String diaplay;
    private boolean selected;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getDiaplay() { return diaplay; }
    public void setDiaplay(String diaplay) { this.diaplay = diaplay; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
