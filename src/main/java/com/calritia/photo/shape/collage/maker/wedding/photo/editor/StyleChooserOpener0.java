/*
 * Opens ActStyleChooser0 and then shows an interstitial, but only when the storage permission
 * check passes.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;

class StyleChooserOpener0 implements View.OnClickListener {
    final ActStyleChooser activity;

    StyleChooserOpener0( ActStyleChooser activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v) {
        // If the check returns false, the click does nothing here.
        if ( this.activity.checkStoragePermission() ) {
            Intent intent = new Intent( this.activity, ActStyleChooser0.class);
            this.activity.startActivity( intent);
            this.activity.showInterstitial();
        }
    }
}
