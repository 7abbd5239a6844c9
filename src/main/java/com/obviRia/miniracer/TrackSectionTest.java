/*
 * Records a placed section's index, position and collision points plus an optional element's index
 * and position, all set by the single constructor.
 */
package com.obviRia.miniracer;

import java.util.ArrayList;

public class TrackSectionTest {
    int sectionIndexTest = 0;
    double sectionXTest = 0;
    double sectionYTest = 0;
    ArrayList<CollisionPointTest> collisionPointsTest = new ArrayList<>();
    boolean hasTrackElement = false;
    int elementIndex = 0;
    double elementX = 0;
    double elementY = 0;

    /**
     * The collision list is stored by reference; element fields are stored whatever the flag says.
     */
    public TrackSectionTest(int sectionIndex, double sectionX, double sectionY, ArrayList<CollisionPointTest> collisionPoints, boolean trckElmnt, int elmntIndx, double elmntX, double elmntY){
        sectionIndexTest = sectionIndex;
        sectionXTest = sectionX;
        sectionYTest = sectionY;
        collisionPointsTest = collisionPoints;

        hasTrackElement = trckElmnt;
        elementIndex = elmntIndx;
        elementX = elmntX;
        elementY = elmntY;
    }
}
