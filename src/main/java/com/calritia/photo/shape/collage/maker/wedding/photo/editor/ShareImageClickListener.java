/*
 * On click, sets two static mode flags to 1 and then opens ActShareImage from the share-and-delete
 * screen.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;

class ShareImageClickListener implements View.OnClickListener {
    final ActShareDelete activity;
    
     ShareImageClickListener(final ActShareDelete activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // Any exception is swallowed, so a failed launch shows nothing, and both flags remain set
        // to 1.
        try {
            AppConfig.mode = 1;
            final Intent intent = new Intent(this.activity, ActShareImage.class);
            ScreenUtils.adType = 1;
            this.activity.startActivity(intent);
        }
        catch (Exception ex) {}
    }
}
