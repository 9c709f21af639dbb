/*
 * Sets the scale rate to 0.3 and scales every view of this layout, with no per-view sizing or
 * positioning.
 */
package com.garvalix.khashie.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_left {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,int width, int height, float scale){
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designerViews);
		
	}
}
