/*
 * Sets the scale rate to 0.3 and scales every designer view, then sizes the actoolbarlight1 view,
 * which must be in the map, from screen size and orientation.
 */
package com.garvalix.khashie.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_1 {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,int width, int height, float scale){
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designerViews);

		// Screens above 6.5 get 64 scaled units, portrait 56 and landscape 48; with scale 2 these
		// give 128, 112 or 96.
		if (LayoutBuilder.getScreenSize() >6.5) {
       designerViews.get("actoolbarlight1").vw.setHeight((int)(64d * scale));
   }
   
   else {
       if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
    	   designerViews.get("actoolbarlight1").vw.setHeight((int)(56d * scale));
       }
       else {
    	    designerViews.get("actoolbarlight1").vw.setHeight((int)(48d * scale));
       }
   }
  
	}
}
