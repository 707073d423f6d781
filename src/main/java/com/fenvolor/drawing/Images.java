package com.fenvolor.drawing;

/**
 * One row of the home grid: the animal's name, its icon and the overlay drawn over the icon
 * (R.drawable.lock or R.drawable.transparent).
 */
public class Images {
    private String name;
    private int image;
    private int overlay;

    public Images(String name, int image, int overlay) {
        this.name = name;
        this.image = image;
        this.overlay = overlay;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getOverlay() {
        return overlay;
    }
}
