/*
 * Pairs a named bitmap with its width and height as doubles, read from the bitmap once at
 * construction and afterwards changeable field by field.
 */
package com.obviRia.miniracer;

import android.graphics.Bitmap;

public class TrackElement {
    String trackElementName;
    Bitmap trackElementImg;
    double trackElementWidth;
    double trackElementHeight;
    /**
     * The image must not be null; a bitmap 120 pixels wide gives a width of 120.0.
     */
    public TrackElement(String name, Bitmap trackElementImage) {
        trackElementName = name;

        trackElementImg = trackElementImage;
        trackElementWidth = trackElementImage.getWidth();
        trackElementHeight = trackElementImage.getHeight();
    }

    public String getTrackElementName() {
        return trackElementName;
    }

    public void setTrackElementName(String trackElementName) {
        this.trackElementName = trackElementName;
    }

    public Bitmap getTrackElementImg() {
        return trackElementImg;
    }

    /**
     * Width and height stay as they were; set them too if the new bitmap differs in size.
     */
    public void setTrackElementImg(Bitmap trackElementImg) {
        this.trackElementImg = trackElementImg;
    }

    public double getTrackElementWidth() {
        return trackElementWidth;
    }

    public void setTrackElementWidth(double trackElementWidth) {
        this.trackElementWidth = trackElementWidth;
    }

    public double getTrackElementHeight() {
        return trackElementHeight;
    }

    public void setTrackElementHeight(double trackElementHeight) {
        this.trackElementHeight = trackElementHeight;
    }
}
