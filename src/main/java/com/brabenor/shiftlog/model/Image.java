package com.brabenor.shiftlog.model;

/**
 * A drawable resource shown as a page of the pro version screen.
 */
public class Image {
    private int image;

    public Image(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
