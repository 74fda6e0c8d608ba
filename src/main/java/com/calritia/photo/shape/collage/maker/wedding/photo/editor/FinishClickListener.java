/*
 * Click handler that finishes the ActExitAds activity it holds, closing that screen.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
     final ActExitAds activity;
       
      FinishClickListener(ActExitAds activity){
         this.activity=activity;
}

	  @Override
	  public void onClick(View v) {
	   activity.finish();
	  }
	
}
