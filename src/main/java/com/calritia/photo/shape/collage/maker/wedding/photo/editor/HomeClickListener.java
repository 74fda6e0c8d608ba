package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * Returns to ActSlash and finishes this activity.
 */
class HomeClickListener implements View.OnClickListener {
    final ActExitAds activity;

    HomeClickListener(ActExitAds actExitAds) {
        this.activity = actExitAds;
    }

    @SuppressLint("InlinedApi")
	@Override
    public void onClick(View v) {
        Intent home = new Intent(this.activity, ActSlash.class);
        // The second setFlags replaces the first. Only 67108864 (FLAG_ACTIVITY_CLEAR_TOP) stays
        // set, and 32768 (FLAG_ACTIVITY_CLEAR_TASK) is lost.
        home.setFlags(32768);
        home.setFlags(67108864);
        this.activity.startActivity(home);
        this.activity.finish();
    }
}
