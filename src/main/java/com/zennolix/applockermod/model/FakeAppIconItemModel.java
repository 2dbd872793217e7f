package com.zennolix.applockermod.model;

/**
 * One choice in the fake icon list: the icon drawable, its label, the launcher alias class it
 * enables, and whether the row starts checked.
 */
public class FakeAppIconItemModel {
    private final int icon;
    private final String label;
    /**
     * The alias class this choice enables; each choice names a different class.
     */
    private final Class<?> classComponent;
    private final boolean isSelected;

    public FakeAppIconItemModel(int icon, String label, Class<?> classComponent, boolean isSelected) {
        this.icon = icon;
        this.label = label;
        this.classComponent = classComponent;
        this.isSelected = isSelected;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public Class<?> getClassComponent() {
        return classComponent;
    }

    /**
     * Initial checked state only. The field is final, so a changed choice needs a new model.
     */
    public boolean isSelected() {
        return isSelected;
    }
}
