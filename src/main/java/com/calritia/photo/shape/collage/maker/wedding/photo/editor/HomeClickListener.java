/*
 * Sends the user from ActExitAds back to ActSlash and finishes the exit screen.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final ActExitAds activity;

    HomeClickListener(ActExitAds actExitAds) {
        this.activity = actExitAds;
    }

    @SuppressLint("InlinedApi")
	@Override
    public void onClick(View v) {
        Intent home = new Intent(this.activity, ActSlash.class);
        // setFlags replaces any earlier flags and addFlags keeps them, so the intent carries both
        // CLEAR_TASK and CLEAR_TOP.
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(home);
        this.activity.finish();
    }
}
