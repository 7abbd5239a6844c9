/*
 * Pairs a named section bitmap with its size, read once from the bitmap at construction, and a
 * list of collision points; each field has its own getter and setter.
 */
package com.obviRia.miniracer;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class TrackSection {
    String trackSectionName;
    Bitmap trackSectionImg;
    double trackSectionWidth;
    double trackSectionHeight;

    ArrayList<CollisionPointTest> collisionPoints = new ArrayList<>();
    /**
     * The bitmap must not be null; the given list reference is kept as is, not copied, so later
     * changes by the caller show up in this section.
     */
    public TrackSection(String name, Bitmap trackSectionImage, ArrayList<CollisionPointTest> collision_points) {
        trackSectionName = name;

        trackSectionImg = trackSectionImage;
        trackSectionWidth = trackSectionImg.getWidth();
        trackSectionHeight = trackSectionImg.getHeight();
        collisionPoints = collision_points;
    }

    public String getTrackSectionName() {
        return trackSectionName;
    }

    public void setTrackSectionName(String trackSectionName) {
        this.trackSectionName = trackSectionName;
    }

    public Bitmap getTrackSectionImg() {
        return trackSectionImg;
    }

    /**
     * Width and height are not recomputed here and keep the old bitmap's size.
     */
    public void setTrackSectionImg(Bitmap trackSectionImg) {
        this.trackSectionImg = trackSectionImg;
    }

    public double getTrackSectionWidth() {
        return trackSectionWidth;
    }

    public void setTrackSectionWidth(double trackSectionWidth) {
        this.trackSectionWidth = trackSectionWidth;
    }

    public double getTrackSectionHeight() {
        return trackSectionHeight;
    }

    public void setTrackSectionHeight(double trackSectionHeight) {
        this.trackSectionHeight = trackSectionHeight;
    }

    /**
     * Returns the stored list itself, so adding to it changes this section's points.
     */
    public ArrayList<CollisionPointTest> getCollisionPoints() {
        return collisionPoints;
    }

    public void setCollisionPoints(ArrayList<CollisionPointTest> collisionPoints) {
        this.collisionPoints = collisionPoints;
    }
}
