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
        // Both 32768 (FLAG_ACTIVITY_CLEAR_TASK) and 67108864 (FLAG_ACTIVITY_CLEAR_TOP) are set.
        home.setFlags(32768);
        home.addFlags(67108864);
        this.activity.startActivity(home);
        this.activity.finish();
    }
}
