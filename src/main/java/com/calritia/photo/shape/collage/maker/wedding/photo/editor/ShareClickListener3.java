package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's apps to find more apps; the store app answers the link, else the browser.
 */
class ShareClickListener3 implements View.OnClickListener {
    final ActShareImage activity;

    ShareClickListener3(ActShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps")));
    }
}
