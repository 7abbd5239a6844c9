/*
 * Holds the race screen's shared static state and prepares what a race needs: screen-sized bitmaps
 * for the car, track sections, start and finish lines, dashboard and steering wheel, plus
 * collision points for each section placed in screen coordinates. Setup has an order:
 * setScreenDimensions fills the screen size, setImagesDimensions derives the car width and section
 * scale factor from it, the section loaders and setParameters use those results, and makeRoadTest
 * turns trackSectionsSequence into roadListTest. During the race checkCollisionsTest reads
 * roadListTest and the car to flag off-road driving and slow the car. showCountdownDialog runs a
 * chain of timers that shows the start lights and then sets raceStarted.
 */
package com.obviRia.miniracer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Every field and method is static, so a value written by one call (screen size, scale factor,
 * road height, lists) is seen by every later caller until it is overwritten or cleared by reset.
 */
public class Utils {

	public static double screenHeight;
	public static double screenWidth;
	public static double carImgHeight;
	public static double carImgWidth;
	public static double trackSectionWidth;
	public static double trackSectionHeight;
	public static double trackSectionImgScaleFactor; //scales an asphalt section image to screenWidth / trackSectionBaseWidth
	public static boolean backPressedWhileRacing = false;
	public static boolean showInterstitial = false;
	public static boolean isDrifting = false;
	/**
	 * Starts true and is set true again at the start of every checkCollisionsTest; it turns false
	 * only when the car is inside the radius of at least one collision point of the current
	 * section, so true after a check means off-road.
	 */
	public static boolean collision = true;
	/**
	 * Selects what the next countdown timer finish does: values 0 to 2 show the next light image,
	 * and 3 closes the dialog and sets this back to 0.
	 */
	private static int countdownAnimationCounter = 0;
	public static ImageView ivCountdown;
	public static boolean kidMode = false;
    public static boolean raceMode = false;
    public static MediaPlayer mp;
    public static boolean signedInGoogle = false;
	public static boolean soundOn = true;
    public static boolean sensorMode = true;
    public static boolean raceTerminated = false;
    public static double carMaxSpeed, carReducedSpeed, carAcceleration, carDeceleration;
    public static double distance;
    public static double testt = 0;
    /**
     * Set by the first loadSectionImage call and reused by every later one; reset() leaves it as
     * is, so sections loaded later keep the first height.
     */
    public static int roadHeightCalculated = 10000; //marker value meaning the road height is not calculated yet

    //SETTINGS
    public static double trackSectionBaseWidth = 5.0; //determines the base reference of the section width when calculation the scale factor
    public static int currentLevel;
    /**
     * Declared volatile, so a write from one thread is visible to reads on another thread without
     * extra locking.
     */
    public static volatile boolean gameStarted = true;
    public static boolean raceStarted = false;
	/**
	 * Loop bound for loading asphalt_section1 up to asphalt_sectionN; getCollisionPointsTest has
	 * tables for names 1 to 9 only, so a larger value leaves its table null and the loop over it
	 * throws NullPointerException.
	 */
	public static int numberOfTrackSectionTypes = 9;
	/**
	 * Turned into a speed factor in setParameters as setting*0.5/100 + 0.5, so 0 gives 0.5, 100
	 * gives 1.0 and the default 85 gives 0.925.
	 */
	public static int maxSpeedSetting = 85;
	public static double sensorSensibilitySetting = 50.0;

    //DASHBOARD
    public static int timerPanelHeight;
    public static int timerPanelTextHeight;
    public static int timerPanelTextYOrigin;
    public static int driftSymbolX;
    public static int offRoadSymbolX;
    public static int driftSymbolY;
    public static int dashboardSymbolsRadius;
    public static int powerBarLeftX;
    public static int powerBarTopY;
    public static int powerBarRightX;
    public static int powerBarBottomY;
    public static int powerBarMaxLength;
    public static int steeringWheelX;
    public static int steeringWheelY;


	public static int stillCarMachine;
    public static int acceleratingCarMachine;
    public static int maxSpeedCarMachine;
	
	//ORDERED ARRAY LISTS
	public static ArrayList<Section> trackSectionsSequence = new ArrayList<Section>(0);
	public static ArrayList<DriftingSign> DriftingSignsList = new  ArrayList<DriftingSign>(0);

	//ARRAY LISTS
	public static ArrayList<TrackSectionTest> roadListTest = new ArrayList<TrackSectionTest>(0);
    /**
     * Holds this default until setParameters sets it to half the width of the first section image.
     */
    public static double collisionRadius = 100.0;
    /**
     * Set by makeRoadTest to the y of the start line on section 4 and read by
     * setInitialCarDistanceY.
     */
    public static double startLinePosition = 0.0;

    //connected with each race levels' track section sequence
	public static void fillTrackSectionSequence() {
		// Replaces the list object instead of copying into it, so currentLevel must be set before
		// this call, and the returned list is the one reset() later clears.
		trackSectionsSequence = Levels.getCurrentLevelTrackSectionSequence(Utils.currentLevel);
	}
	
	/**
	 * Takes the display size in pixels from DisplayMetrics; every later size computation scales
	 * from these values, so this must run first.
	 */
	public static void setScreenDimensions(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	    screenWidth = metrics.widthPixels;
	    screenHeight =  metrics.heightPixels;
	}
	
	/**
	 * Needs screenWidth from setScreenDimensions; a 1080 px wide screen gives carImgWidth 72.
	 * carImgHeight is known only after loadCarImage scales the bitmap.
	 */
	public static void setImagesDimensions(RaceActivity context) {
        //the dimensions of the car stays static, they are not dynamic
		carImgWidth = screenWidth/15;
        //the dimensions of the track sections and signs are dynamic to provide the same scaling on every device
		trackSectionImgScaleFactor = setTrackSectionImgScaleFactor(context);
	}
	
	/**
	 * Decodes asphalt_section1 fully just to read its width, then returns the factor that makes
	 * that image trackSectionBaseWidth times narrower than the screen: screenWidth 1080, base 5.0
	 * and a 400 px image give 1080/2000 = 0.54, so loadSectionImage makes it floor(0.54*400) = 216
	 * px, one fifth of the screen.
	 */
	private static double setTrackSectionImgScaleFactor(RaceActivity context) {
		//the scale factor is determined on the base of the asphalt_section1 image width
		int resID = context.getResources().getIdentifier("asphalt_section1", "drawable", context.getPackageName());
		Bitmap originalImg = BitmapFactory.decodeResource(context.getResources(), resID);
		double originalImgWidth = originalImg.getWidth();
		return screenWidth/(trackSectionBaseWidth * originalImgWidth);
	}

    //the car size is normalized only to the screen size, the track section size to the base width
    public static Bitmap loadCarImage(RaceActivity context) {
        // Two-pass decode: the first pass reads only the bounds, and the second decodes with
        // inSampleSize so a large resource is not loaded at full size before scaling. A 600 px
        // wide image and carImgWidth 72 give round(8.33) = 8; the Android decoder rounds the
        // sample size down to a power of two, and createScaledBitmap then sets the exact width.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.car_image, options);
        int width = options.outWidth;
        // When the resource is not wider than the target, it is decoded at full size with the
        // default config, and createScaledBitmap enlarges it instead.
        if (width > carImgWidth) {
            int widthRatio = Math.round((float) width / (float) carImgWidth);
            options.inSampleSize = widthRatio;
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        }
        options.inJustDecodeBounds = false;

        Bitmap originalSizedImg = BitmapFactory.decodeResource(context.getResources(), R.drawable.car_image, options);

        double originalImgWidth = originalSizedImg.getWidth();
        double originalImgHeight = originalSizedImg.getHeight();
        double ratio = originalImgHeight/originalImgWidth;

        double sizeCorrectedImgWidth = carImgWidth;
        // Height follows the decoded aspect ratio: a 75x150 decode scaled to width 72 gets height
        // 144.
        double sizeCorrectedImgHeight = sizeCorrectedImgWidth*ratio;

        Bitmap sizeCorrectedImg = Bitmap.createScaledBitmap(originalSizedImg, (int)sizeCorrectedImgWidth, (int)sizeCorrectedImgHeight , false);

        // Side effect relied on by checkCollisionsTest, which offsets the car's y by half this
        // height, so this method must run before collision checks.
        carImgHeight = sizeCorrectedImg.getHeight();

        return sizeCorrectedImg;
    }

	/**
	 * Builds one TrackSection per type, in the order asphalt_section1, asphalt_section2 and so on,
	 * pairing each scaled bitmap with its collision fractions. trackSectionImgScaleFactor must
	 * already be set, and the first image loaded fixes roadHeightCalculated for all of them.
	 */
	public static ArrayList<TrackSection> fillTrackSectionList(RaceActivity context) {
        //get the set of collision points for each track section type and create the track section type
        ArrayList<TrackSection> tmpTrackSectionList = new ArrayList<TrackSection>(0);
        for (int i=0; i<numberOfTrackSectionTypes; i++) {
            String tmpName = "asphalt_section"+ (i+1);
            Bitmap tmpSectionImg = loadSectionImage(context, tmpName);

            ArrayList<CollisionPointTest> collisionPoints = getCollisionPointsTest(tmpName);
            TrackSection tmpTrackSection = new TrackSection(tmpName, tmpSectionImg, collisionPoints);
            tmpTrackSectionList.add(tmpTrackSection);
        }
        return tmpTrackSectionList;
	}

    /**
     * Builds its list with the same steps as fillTrackSectionList.
     */
    public static ArrayList<TrackSection> fillTrackSectionListTest(RaceActivity context) {
        //get the set of collision points for each track section type and create the track section type
        ArrayList<TrackSection> tmpTrackSectionList = new ArrayList<TrackSection>(0);
        for (int i=0; i<numberOfTrackSectionTypes; i++) {
            String tmpName = "asphalt_section"+ (i+1);
            Bitmap tmpSectionImg = loadSectionImage(context, tmpName);

            ArrayList<CollisionPointTest> collisionPointsTest = getCollisionPointsTest(tmpName);
            TrackSection tmpTrackSection = new TrackSection(tmpName, tmpSectionImg, collisionPointsTest);
            tmpTrackSectionList.add(tmpTrackSection);
        }
        return tmpTrackSectionList;
    }

    /**
     * Each table row is {x, y, radius} as fractions of a section: x from the left edge, y from the
     * bottom edge (makeRoadTest flips it), and radius as a fraction of trackSectionWidth. Only one
     * if block can match a valid name; any other name leaves currentSection null, and the loop
     * below throws NullPointerException.
     */
    private static ArrayList<CollisionPointTest> getCollisionPointsTest(String tmpName) {
        ArrayList<CollisionPointTest> collisionPointsTest = new ArrayList<CollisionPointTest>(0);

        double[][] currentSection = null;

        // A straight section: every point has x 0.50, the middle of the image.
        if (tmpName.equals("asphalt_section1")) {
            /* START SECTION 1 */
            final double asphalt_section1[][] =
                    {
                    		{0.50, 0.10, 0.50},
                            {0.50, 0.30, 0.50},
                            {0.50, 0.60, 0.50},
                            {0.50, 0.90, 0.50}
                    };
            currentSection = asphalt_section1;
            /* END SECTION 1 */
        }

        // Here x grows from 0.26 to 0.74 as y grows; sections 3, 4/5, 6/7 and 8/9 form pairs whose
        // x values are near mirror images about 0.50, with more points in the longer curves.
        if (tmpName.equals("asphalt_section2")) {
            /* START SECTION 2 */
            final double asphalt_section2[][] =
                    {
                    		{0.26, 0.12, 0.50},
                            {0.38, 0.38, 0.50},
                            {0.60, 0.60, 0.50},
                            {0.74, 0.85, 0.50}
                    };
            currentSection = asphalt_section2;
            /* END SECTION 2 */
        }

        if (tmpName.equals("asphalt_section3")) {
            /* START SECTION 3 */
            final double asphalt_section3[][] =
                    {
                    		{0.74, 0.14, 0.50},
                            {0.60, 0.38, 0.50},
                            {0.42, 0.59, 0.50},
                            {0.26, 0.86, 0.50}
                    };
            currentSection = asphalt_section3;
            /* END SECTION 3 */
        }

        if (tmpName.equals("asphalt_section4")) {
            /* START SECTION 4 */
            final double asphalt_section4[][] =
                    {
                    		{0.17, 0.12, 0.50},
                            {0.27, 0.38, 0.50},
                            {0.45, 0.49, 0.50},
                            {0.63, 0.53, 0.50},
                            {0.77, 0.68, 0.50},
                            {0.83, 0.87, 0.50}
                    };
            currentSection = asphalt_section4;
            /* END SECTION 4 */
        }

        if (tmpName.equals("asphalt_section5")) {
            /* START SECTION 5 */
            final double asphalt_section5[][] =
                    {
                    		{0.83, 0.12, 0.50},
                            {0.77, 0.31, 0.50},
                            {0.63, 0.47, 0.50},
                            {0.45, 0.50, 0.50},
                            {0.27, 0.61, 0.50},
                            {0.17, 0.85, 0.50}
                    };
            currentSection = asphalt_section5;
            /* END SECTION 5 */
        }

        if (tmpName.equals("asphalt_section6")) {
            /* START SECTION 6 */
            final double asphalt_section6[][] =
                    {
                    		{0.13, 0.13, 0.50},
                            {0.19, 0.38, 0.50},
                            {0.32, 0.49, 0.50},
                            {0.46, 0.50, 0.50},
                            {0.62, 0.50, 0.50},
                            {0.78, 0.58, 0.50},
                            {0.86, 0.85, 0.50} 
                    };
            currentSection = asphalt_section6;
            /* END SECTION 6 */
        }

        if (tmpName.equals("asphalt_section7")) {
            /* START SECTION 7 */
            final double asphalt_section7[][] =
                    {
                    		{0.87, 0.13, 0.50},
                            {0.81, 0.38, 0.50},
                            {0.68, 0.49, 0.50},
                            {0.54, 0.50, 0.50},
                            {0.38, 0.50, 0.50},
                            {0.22, 0.58, 0.50},
                            {0.14, 0.85, 0.50},
                    };
            currentSection = asphalt_section7;
            /* END SECTION 7 */
        }

        if (tmpName.equals("asphalt_section8")) {
            /* START SECTION 8 */
            final double asphalt_section8[][] =
                    {
                            {0.11, 0.15, 0.50},
                            {0.20, 0.35, 0.50},
                            {0.31, 0.44, 0.50},
                            {0.44, 0.49, 0.50},
                            {0.56, 0.52, 0.50},
                            {0.69, 0.58, 0.50},
                            {0.82, 0.69, 0.50},
                            {0.89, 0.88, 0.50}
                    };
            currentSection = asphalt_section8;
            /* END SECTION 8 */
        }

        if (tmpName.equals("asphalt_section9")) {
            /* START SECTION 9 */
            final double asphalt_section9[][] =
                    {
                            {0.89, 0.15, 0.50},
                            {0.80, 0.35, 0.50},
                            {0.69, 0.44, 0.50},
                            {0.56, 0.49, 0.50},
                            {0.44, 0.52, 0.50},
                            {0.31, 0.58, 0.50},
                            {0.18, 0.69, 0.50},
                            {0.11, 0.88, 0.50}
                    };
            currentSection = asphalt_section9;
            /* END SECTION 9 */
        }

        // Copies rows in table order; the radius stays a fraction here and is turned into pixels
        // by makeRoadTest.
        for (int i=0; i < currentSection.length; i++) {
            double x = currentSection[i][0];
            double y = currentSection[i][1];
            double radius = currentSection[i][2];
            CollisionPointTest tmpCollisionPointTest = new CollisionPointTest(x,y,radius);
            collisionPointsTest.add(tmpCollisionPointTest);
        }

        return collisionPointsTest;
    }

    /**
     * Two-column {x, y} variant with tables for asphalt_section1 to asphalt_section5 only; any
     * other name leaves currentSection null, so the loop throws NullPointerException.
     */
    private static ArrayList<CollisionPoint> getCollisionPoints(String tmpName) {
        ArrayList<CollisionPoint> collisionPoints = new ArrayList<CollisionPoint>(0);

        double[][] currentSection = null;

        if (tmpName.equals("asphalt_section1")) {
            /* START SECTION 1 */
            final double asphalt_section1[][] =
                    {
                            {0.50, 0.10},
                            {0.50, 0.30},
                            {0.50, 0.60},
                            {0.50, 0.90}
                    };
            currentSection = asphalt_section1;
            /* END SECTION 1 */
        }

        if (tmpName.equals("asphalt_section2")) {
            /* START SECTION 2 */
            final double asphalt_section2[][] =
                    {
                            {0.26, 0.12},
                            {0.38, 0.38},
                            {0.60, 0.60},
                            {0.74, 0.85}
                    };
            currentSection = asphalt_section2;
            /* END SECTION 2 */
        }

        if (tmpName.equals("asphalt_section3")) {
            /* START SECTION 3 */
            final double asphalt_section3[][] =
                    {
                            {0.74, 0.14},
                            {0.60, 0.38},
                            {0.42, 0.59},
                            {0.26, 0.86}
                    };
            currentSection = asphalt_section3;
            /* END SECTION 3 */
        }

        if (tmpName.equals("asphalt_section4")) {
            /* START SECTION 4 */
            final double asphalt_section4[][] =
                    {
                            {0.17, 0.12},
                            {0.27, 0.38},
                            {0.45, 0.49},
                            {0.63, 0.53},
                            {0.77, 0.68},
                            {0.83, 0.87}
                    };
            currentSection = asphalt_section4;
            /* END SECTION 4 */
        }

        if (tmpName.equals("asphalt_section5")) {
            /* START SECTION 5 */
            final double asphalt_section5[][] =
                    {
                            {0.83, 0.12},
                            {0.77, 0.31},
                            {0.63, 0.47},
                            {0.45, 0.50},
                            {0.27, 0.61},
                            {0.17, 0.85}
                    };

            currentSection = asphalt_section5;
            /* END SECTION 5 */
        }

        for (int i=0; i < currentSection.length; i++) {
            double x = currentSection[i][0];
            double y = currentSection[i][1];
            CollisionPoint tmpCollisionPoint = new CollisionPoint(x,y);
            collisionPoints.add(tmpCollisionPoint);
         }

        return collisionPoints;
    }

	/**
	 * Decodes the resource three times: once fully to get its width, once for bounds only, and
	 * once with inSampleSize. Width becomes floor(trackSectionImgScaleFactor * width), e.g. 0.54 *
	 * 400 = 216 px, while the height comes from roadHeightCalculated.
	 */
	private static Bitmap loadSectionImage(RaceActivity context, String tmpName) {
		int resID = context.getResources().getIdentifier(tmpName, "drawable", context.getPackageName());
		Bitmap originalImg = BitmapFactory.decodeResource(context.getResources(), resID);
		double originalImgWidth = originalImg.getWidth();
		
		double sectionImageNewSize = Math.floor(trackSectionImgScaleFactor * originalImgWidth);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeResource(context.getResources(), resID, options);
	    int width = options.outWidth;
	    // Downsampling happens only when the resource is wider than the target: a 400 px image and
	    // a 216 px target give round(1.85) = 2, and createScaledBitmap then stretches the roughly
	    // 200 px result back to 216.
	    if (width > sectionImageNewSize )
	    {
	        int widthRatio = Math.round((float) width / (float) sectionImageNewSize );
	        options.inSampleSize = widthRatio;
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
	    }
	    options.inJustDecodeBounds = false;
	    
	    Bitmap originalSizedImg = BitmapFactory.decodeResource(context.getResources(), resID, options);
	   
	    double originalImgWidth2 = originalSizedImg.getWidth();
	    double originalImgHeight = originalSizedImg.getHeight();

        int sizeCorrectedImgWidth = (int)sectionImageNewSize;

        //the height of the road must stay same for every road segment
        //if 2 road segments have different height, the difference in the computed road segment heights would lead to a wrong track!!!
        if (roadHeightCalculated == 10000) {
            roadHeightCalculated = (int) (sizeCorrectedImgWidth * (originalImgHeight / originalImgWidth2));
        }
        // Only the first call computes the height from its own aspect ratio; a 200x300 decode at
        // width 216 gives (int)(216*1.5) = 324. Later sections are forced to 324 whatever their
        // own ratio, so differently shaped sources get stretched.
        int sizeCorrectedImgHeight = roadHeightCalculated;

	    Bitmap sizeCorrectedImg = Bitmap.createScaledBitmap(originalSizedImg, sizeCorrectedImgWidth, sizeCorrectedImgHeight, false);

	    return sizeCorrectedImg;
	}
	
	/**
	 * Scales a track element to the width of a track section, using trackSectionWidth, which must
	 * be set and non-zero beforehand; the height comes from the element's own aspect ratio. Unlike
	 * the other loaders, it uses ARGB_8888 when downsampling.
	 */
	private static Bitmap loadTrackElementImage(RaceActivity context, String tmpName) {
	    int resID = context.getResources().getIdentifier(tmpName, "drawable", context.getPackageName());
	    BitmapFactory.decodeResource(context.getResources(), resID);
	    //set the same size for the start line image as the road section image
	    double elementImageNewSize = trackSectionWidth;	    
	    
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeResource(context.getResources(), resID, options);
	    int width = options.outWidth;
	    if (width > elementImageNewSize )
	    {
	        int widthRatio = Math.round((float) width / (float) elementImageNewSize );
	        options.inSampleSize = widthRatio;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	    }
	    options.inJustDecodeBounds = false;
	    
	    Bitmap originalSizedImg = BitmapFactory.decodeResource(context.getResources(), resID, options);
	   
	    double originalImgWidth = originalSizedImg.getWidth();
	    double originalImgHeight = originalSizedImg.getHeight();
	    double ratio = originalImgHeight/originalImgWidth;
	    
	    double sizeCorrectedImgWidth = elementImageNewSize;
	    double sizeCorrectedImgHeight = sizeCorrectedImgWidth*ratio;
	    
	    Bitmap sizeCorrectedImg = Bitmap.createScaledBitmap(originalSizedImg, (int)sizeCorrectedImgWidth, (int)sizeCorrectedImgHeight, false);
	    
	    return sizeCorrectedImg;
	}

	/**
	 * List positions matter: index 0 is track_element1 and index 1 is track_element2, matching
	 * tmpElementIndex 0 (start line) and 1 (finish line) in makeRoadTest and the get(0) in
	 * setInitialCarDistanceY.
	 */
	public static ArrayList<TrackElement> fillTrackElementsImagesList(RaceActivity context) {
		//This method loads the start line and the finish line image
		ArrayList<TrackElement> tmpTrackElementList = new ArrayList<TrackElement>(0);
		for (int i = 0; i < 2; i++) {
			String tmpName = "track_element" + (i+1);
			Bitmap tmpBitmap = loadTrackElementImage(context, tmpName);
			TrackElement trckElem = new TrackElement(tmpName, tmpBitmap);
			tmpTrackElementList.add(trckElem);
		}
		return tmpTrackElementList;
	}

	/**
	 * Returns one Track per trackSectionsSequence entry, placed as in makeRoadTest; the sequence
	 * must be filled first.
	 */
	public static ArrayList<Track> fillTrackList(ArrayList<TrackSection> trackSectionList) {
		ArrayList<Track> tmptrackList = new ArrayList<Track>(0);
		for (int i = 0; i < trackSectionsSequence.size(); i++) {
			String sectionName =  trackSectionsSequence.get(i).sectionName;
			// sectionX in the sequence is a fraction of the screen width. With screenHeight 1920
			// and trackSectionHeight 324, entry 0 gets y 1596 and entry 1 gets y 1272, each one
			// section above the last.
			double sectionX =  trackSectionsSequence.get(i).sectionX * screenWidth;
			//each following track section is placed one section height above the previous one
			double sectionY =  screenHeight - (i+1) * trackSectionHeight;
			Track tmpTrack = new Track(sectionName, sectionX, sectionY);
			tmptrackList.add(tmpTrack);
			
			 ArrayList<CollisionPointTest> currentSetOfCollisionPoints = getSetOfCollisionPoints(trackSectionList, sectionName);
			 //track section obtains the necesery values, like its image height and width by its section name			
			 for (int j = 0; j < currentSetOfCollisionPoints.size(); j++) {
				TrackSection tmpTrackSection = getTrackSection(trackSectionList, sectionName);
				double width = tmpTrackSection.trackSectionWidth;
				double height = tmpTrackSection.trackSectionHeight;
				double x = sectionX + currentSetOfCollisionPoints.get(j).collisionX * width;
				double y = sectionY + (1-currentSetOfCollisionPoints.get(j).collisionY) * height;			
				CollisionPoint tmpCollisionPoint = new CollisionPoint(x,y);
			}			 
		}		
		return tmptrackList;		
	}

	/**
	 * Linear scan by name: if several entries match, the last one wins, and no match returns null,
	 * which makes callers that read its fields throw.
	 */
	private static TrackSection getTrackSection(ArrayList<TrackSection> trackSectionList, String sectionName) {
		TrackSection tmpTrackSection = null;
		for (int i = 0; i < trackSectionList.size(); i++) {
			if(trackSectionList.get(i).trackSectionName.equals(sectionName)) {
				tmpTrackSection = trackSectionList.get(i);
			}
		}
		return tmpTrackSection;
	}

	/**
	 * Same scan as getTrackSection, but a missing name yields an empty list instead of null, so
	 * callers' loops run zero times.
	 */
	private static ArrayList<CollisionPointTest> getSetOfCollisionPoints(ArrayList<TrackSection> trackSectionList, String sectionName) {
		ArrayList<CollisionPointTest> tmpCollisionPoints = new ArrayList<CollisionPointTest>(0);
		for (int i = 0; i < trackSectionList.size(); i++) {
			if(trackSectionList.get(i).trackSectionName.equals(sectionName)) {
				tmpCollisionPoints = trackSectionList.get(i).getCollisionPoints();
			}
		}
		return tmpCollisionPoints;
	}
	
	/**
	 * Resets collision, measures the car's distance to every collision point of the road entry
	 * ahead, and clears collision if any distance is below that point's radius.
	 */
	public static void checkCollisionsTest(Car car) {
		collision = true;		
		// Picks the entry two places past the sections already covered: distanceY 1000 and
		// trackSectionHeight 324 give (int)3.09 + 2 = 5. The index must be below
		// roadListTest.size(), or get throws IndexOutOfBoundsException.
		int tmpIndex = ((int)(car.distanceY / trackSectionHeight)) + 2;
		TrackSectionTest tmpTrackSectionTest = roadListTest.get(tmpIndex);
		for (int i = 0; i < tmpTrackSectionTest.collisionPointsTest.size(); i++) {
			CollisionPointTest cpt = tmpTrackSectionTest.collisionPointsTest.get(i);
            //distanceX
			double edgeX = Math.abs(cpt.collisionX - car.posX);
            //distanceY
			double edgeY = Math.abs((cpt.collisionY + car.distanceY) - (car.posY + carImgHeight/2.0)); //carImgHeight/2 : car origin in image center
			// Point y is shifted by car.distanceY because the road scrolls under the car, and the
			// car's reference point is posY plus half of carImgHeight. distance keeps the value
			// for the last point checked, not the nearest one.
			distance = (Math.sqrt(Math.pow(edgeX, 2) + Math.pow(edgeY, 2)));
			if (distance < cpt.collisionRadius) {
                collision = false;
			}
		}
        //the car is off the road: slow it down until it reaches the reduced speed
		if(collision && car.speed > car.reducedSpeed) {
            // Speed drops by deceleration once per off-road check until it is no longer above
            // reducedSpeed, and it can end below that value: speed 10, reducedSpeed 8 and
            // deceleration 1.5 give 8.5, then 7.0, then no further change.
            car.speed = car.speed - car.deceleration;
		}

	}

	/**
	 * Empties only the sequence and the built road; roadHeightCalculated, startLinePosition,
	 * countdownAnimationCounter and the speed values keep their last values.
	 */
	public static void reset() {
		trackSectionsSequence.clear();
		roadListTest.clear();
	}

    public static void setParameters(ArrayList<TrackSection> trackSectionList) {

        // All values scale with the first section image (asphalt_section1). getHeight()/40 and
        // /130 are integer divisions: a height of 324 gives 8 * 0.925 = 7.4 at the default
        // setting, 6.66 in kidMode, and a reduced speed of 2 * 0.925 = 1.85.
        carMaxSpeed = (trackSectionList.get(0).trackSectionImg.getHeight()/40)*((Utils.maxSpeedSetting*0.5/100)+0.5);
        if (kidMode) {
        	carMaxSpeed*=0.9;
        }
        carReducedSpeed = (trackSectionList.get(0).trackSectionImg.getHeight()/130)*((Utils.maxSpeedSetting*0.5/100)+0.5);
        // Division by double literals keeps the fraction: a height of 324 gives acceleration
        // 0.0648 and deceleration 0.324.
        carAcceleration = trackSectionList.get(0).trackSectionImg.getHeight()/5000.0;
        carDeceleration = trackSectionList.get(0).trackSectionImg.getHeight()/1000.0;

        // Integer division happens before widening to double, so a 217 px wide image gives 108.0.
        collisionRadius = trackSectionList.get(0).trackSectionImg.getWidth()/2;
    }
	
	/**
	 * For each sequence entry, finds the TrackSection index by name, converts that type's
	 * fractional collision points into screen pixels and marks the start or finish line where
	 * needed, then appends one TrackSectionTest to roadListTest. Calling it twice without reset()
	 * leaves two copies of the road in the list.
	 */
	public static void makeRoadTest(ArrayList<TrackSection> trackSectionList) {
		String tmpSectionName;
		// Declared outside the loop: when no name matches, an entry keeps the index found for the
		// previous entry, or 0 for the first.
		int tmpIndex = 0;
		for (int i = 0; i < trackSectionsSequence.size(); i++) {
			//for each section in the sequence the road layout contents is generated
			tmpSectionName =  trackSectionsSequence.get(i).sectionName;
			for (int j = 0; j < trackSectionList.size(); j++) {
				//get the index of the trackSection from the trackSectionsList with name "asphalt_sectionX"
				if(tmpSectionName.equals(trackSectionList.get(j).trackSectionName)) {
					//get the index of the corresponding road section specified in the sequence
					tmpIndex = j;
				}
			}
		// Same placement as fillTrackList: entry i sits (i+1) section heights above the screen
		// bottom.
		double tmpSectionX = trackSectionsSequence.get(i).sectionX * screenWidth;	
		double tmpSectionY = screenHeight - (i+1) * trackSectionHeight;	
 		ArrayList<CollisionPointTest> tmpCollisionPointsTest = new ArrayList<CollisionPointTest>();

		ArrayList<CollisionPointTest> currentSetOfCollisionPointsTest = getSetOfCollisionPoints(trackSectionList, tmpSectionName);

       for (int j = 0; j < currentSetOfCollisionPointsTest.size(); j++) {
            //track section obtains the necesery values, like its image height and width by its section name
            TrackSection tmpTrackSection = getTrackSection(trackSectionList, tmpSectionName);
            double width = tmpTrackSection.trackSectionWidth;
            double height = tmpTrackSection.trackSectionHeight;
            //do (1-collisionY) since collisionY is measured from the bottom of the section, but the y axis in android runs from top to bottom
            double x = tmpSectionX + currentSetOfCollisionPointsTest.get(j).collisionX * width;
            // sectionY 1272, height 324 and collisionY 0.12 give 1272 + 0.88*324 = 1557.12, near
            // the bottom of that section. x uses the TrackSection's own width, while the radius
            // uses the static trackSectionWidth: a fraction of 0.50 with width 216 becomes 108 px.
            double y = tmpSectionY + (1-currentSetOfCollisionPointsTest.get(j).collisionY) * height;
            //the collision radius is defined as a fraction of the track section width, so it is multiplied
            //with the trackSectionWidth to obtain the real pixel value
            double r = currentSetOfCollisionPointsTest.get(j).collisionRadius * trackSectionWidth;
            CollisionPointTest tmpCollisionPointTest = new CollisionPointTest(x, y, r);
            tmpCollisionPointsTest.add(tmpCollisionPointTest);
        }
        // These defaults describe a section with no start or finish line.
        boolean hasTrackElement = false;
        int tmpElementIndex = 0;
        double tmpElementX = 0;
        double tmpElementY = 0;

        if (i == 4) {// places the starting line on the section with index 4. The car start position is computed from it in the method setInitialCarDistanceY
            hasTrackElement = true;
            tmpElementIndex = 0;
            tmpElementX = tmpSectionX;
            // The line sits 30 px below the section's top edge, since y grows downward.
            tmpElementY = tmpSectionY + 30;
            //store the start line y, so that it is used later for computing the initial car distance
            startLinePosition = tmpElementY;
        }
        if (i == trackSectionsSequence.size()-4) { // places the finish line on the fourth track section from the end
            // With exactly 8 entries this is also index 4; it runs after the start-line block, so
            // the element becomes the finish line while startLinePosition stays set. With fewer
            // than 5 entries no start line is placed, and startLinePosition keeps its earlier
            // value.
            hasTrackElement = true;
            tmpElementIndex = 1;
            tmpElementX = tmpSectionX;
            tmpElementY = tmpSectionY+30;
        }

        // tmpIndex links the entry to its TrackSection type, and tmpElementIndex selects from the
        // list built by fillTrackElementsImagesList.
        TrackSectionTest tmpTrackSectionTest = new TrackSectionTest(tmpIndex, tmpSectionX, tmpSectionY, tmpCollisionPointsTest, hasTrackElement, tmpElementIndex, tmpElementX, tmpElementY);
        roadListTest.add(tmpTrackSectionTest);
		}
	}
	
	/**
	 * Same two-pass decode as loadCarImage, but the target width is the full screen width and the
	 * height keeps the image's aspect ratio; setDashboardDimensions uses the resulting height.
	 */
	public static Bitmap loadCarDashboardImage(RaceActivity context) {
		BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeResource(context.getResources(), R.drawable.cardashboard_image, options);
	    int width = options.outWidth;
	    if (width > screenWidth)
	    {
	        int widthRatio = Math.round((float) width / (float) screenWidth);
	        options.inSampleSize = widthRatio;
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
	    }
	    options.inJustDecodeBounds = false;
	    
	    Bitmap originalSizedImg = BitmapFactory.decodeResource(context.getResources(), R.drawable.cardashboard_image, options);
	   
	    double originalImgWidth = originalSizedImg.getWidth();
	    double originalImgHeight = originalSizedImg.getHeight();
	    double ratio = originalImgHeight/originalImgWidth;
	    
	    double sizeCorrectedImgWidth = screenWidth;
	    double sizeCorrectedImgHeight = sizeCorrectedImgWidth*ratio;
	    
	    Bitmap sizeCorrectedImg = Bitmap.createScaledBitmap(originalSizedImg, (int)sizeCorrectedImgWidth, (int)sizeCorrectedImgHeight, false);
	    
	    return sizeCorrectedImg;
	}

    public static void setInitialCarDistanceY(Car car, ArrayList<TrackElement> trackElementsList) {
        double startLineImageHeight = trackElementsList.get(0).trackElementHeight;
        car.distanceY = ((screenHeight/2)+Math.abs(startLinePosition))-startLineImageHeight;
    }

	/**
	 * Shows a non-cancelable, untitled dialog with a transparent background. The timer chain
	 * starts before show() and ends with dismiss() and raceStarted = true after four 800 ms steps,
	 * about 3.2 s.
	 */
	public static void showCountdownDialog(final RaceActivity raceActivity) {
        Dialog dialog = new Dialog(raceActivity, R.style.AppBaseTheme);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.startcountdown_dialog_layout);
	    dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Stored in the static field as well as passed to setCountdown.
        ivCountdown = (ImageView) dialog.findViewById(R.id.ivCountdown);
        setCountdown(ivCountdown, dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
	}

    /**
     * Each CountDownTimer lasts 800 ms and does nothing on its ticks; onFinish performs the step
     * for the static countdownAnimationCounter and starts a new timer for the next step. Because
     * the counter is static, two countdowns running at once would share and advance the same
     * value.
     */
    private static void setCountdown(final ImageView ivCountdown,final Dialog dialog) {
        new CountDownTimer(800, 10) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                switch (countdownAnimationCounter) {
                    // Steps 0 to 2 show semafor_rdeca, semafor_rumena and semafor_zelena in turn,
                    // each followed by another 800 ms timer.
                    case 0:
                        ivCountdown.setImageResource(R.raw.semafor_rdeca);
                        countdownAnimationCounter++;
                        setCountdown(ivCountdown,dialog);
                        break;
                    case 1:
                        ivCountdown.setImageResource(R.raw.semafor_rumena);
                        countdownAnimationCounter++;
                        setCountdown(ivCountdown,dialog);
                        break;
                    case 2:
                        ivCountdown.setImageResource(R.raw.semafor_zelena);
                        countdownAnimationCounter++;
                        setCountdown(ivCountdown,dialog);
                        break;
                    case 3:
                        // Final step: closes the dialog, sets the counter back to 0 so the next
                        // countdown starts at the first light, and lets the race begin; it falls
                        // through to default, which does nothing.
                        dialog.dismiss();
                        countdownAnimationCounter = 0;
                        raceStarted = true;
                    default:
                        break;
                }
            }
        }.start();
    }

    /**
     * Derives dashboard layout values from the screen size and the two bitmaps, so
     * loadCarDashboardImage and loadSteeringWheelImage must run first.
     */
    public static void setDashboardDimensions(Bitmap carDashboard, Bitmap steeringWheel) {
        timerPanelHeight = (int) (Utils.screenHeight/20);
        timerPanelTextHeight = (int) (Utils.screenHeight/25);
        // Integer arithmetic: with screenHeight 1920, panel height 96 and text height 76 give 96 -
        // (20/2)*2 = 76, while an odd gap such as 19 gives 96 - 18 = 78.
        timerPanelTextYOrigin = timerPanelHeight - (timerPanelHeight-timerPanelTextHeight)/2*2;
        driftSymbolX = (int)(Utils.screenWidth*0.11);
        offRoadSymbolX = (int)(Utils.screenWidth*0.29);
        driftSymbolY = timerPanelHeight+(int)(carDashboard.getHeight()*0.5);;
        dashboardSymbolsRadius = (int)(Utils.screenWidth*0.06);
        powerBarLeftX = (int)(Utils.screenWidth*0.44);
        powerBarTopY = 0;
        powerBarRightX = (int)(Utils.screenWidth*0.96);
        powerBarBottomY = (int)(timerPanelHeight+carDashboard.getHeight()*0.8);;
        // The bar spans 44% to 96% of the width, and its maximum length of 52% equals that span.
        powerBarMaxLength = (int)(Utils.screenWidth*0.52);
        // Centres the wheel on 20% of the screen width: a 1080 px screen and a 216 px wheel give
        // 216 - 108 = 108.
        steeringWheelX = (int)( (Utils.screenWidth*0.2) - (steeringWheel.getWidth()/2) );
        steeringWheelY = timerPanelHeight*3;
    }

    /**
     * Target width is three car widths, while the sample size divides by four car widths. With
     * carImgWidth 72 and a 600 px resource: 600 > 216, round(600/288) = 2, the decode is about 300
     * px wide, and createScaledBitmap brings it to 216.
     */
    public static Bitmap loadSteeringWheelImage(RaceActivity context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.steeringwheel, options);
        int width = options.outWidth;
        if (width > carImgWidth*3)
        {
            int widthRatio = Math.round(width / ((float) carImgWidth*4));
            options.inSampleSize = widthRatio;
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        }
        options.inJustDecodeBounds = false;

        Bitmap originalSizedImg = BitmapFactory.decodeResource(context.getResources(), R.drawable.steeringwheel, options);

        double originalImgWidth = originalSizedImg.getWidth();
        double originalImgHeight = originalSizedImg.getHeight();
        double ratio = originalImgHeight/originalImgWidth;

        double sizeCorrectedImgWidth = carImgWidth*3;
        double sizeCorrectedImgHeight = sizeCorrectedImgWidth*ratio;

        Bitmap sizeCorrectedImg = Bitmap.createScaledBitmap(originalSizedImg, (int)sizeCorrectedImgWidth, (int)sizeCorrectedImgHeight, false);

        return sizeCorrectedImg;
    }
}
