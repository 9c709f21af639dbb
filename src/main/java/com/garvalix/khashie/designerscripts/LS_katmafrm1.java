/*
 * Scales every view at rate 0.3, then splits one row between label11 on the left and label10 on
 * the right, with 15-unit outer margins and a 5-unit gap.
 */
package com.garvalix.khashie.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_katmafrm1 {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews,int width, int height, float scale){
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designerViews);
		   designerViews.get("label11").vw.setLeft((int)(15d * scale));
   // With width 400 and scale 1, label11 is (400-35)/2-15 = 167.5, cut to 167.
   designerViews.get("label11").vw.setWidth((int)((1.0d * width - (35d * scale))/2.0 - (15d * scale)));
   

      // label10 is placed from label11's new left and width, so label11 must be set first; here it
      // starts at 187 and spans 400-15-187 = 198.
      designerViews.get("label10").vw.setLeft((int)(designerViews.get("label11").vw.getLeft() + designerViews.get("label11").vw.getWidth() + (5d * scale)));
      designerViews.get("label10").vw.setWidth((int)((1.0d * width - (15d * scale) - (designerViews.get("label11").vw.getLeft() + designerViews.get("label11").vw.getWidth() + (5d * scale)))));
   

	}
}
