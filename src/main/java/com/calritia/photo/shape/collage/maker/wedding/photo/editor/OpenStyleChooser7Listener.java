package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;

/**
 * Opens style chooser 7 and shows an ad, only when the activity is ready.
 */
class OpenStyleChooser7Listener implements View.OnClickListener {
    final ActStyleChooser activity;

    OpenStyleChooser7Listener( ActStyleChooser activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v) {
        if ( this.activity.isReadyToOpen() ) {
            Intent intent = new Intent( this.activity, ActStyleChooser7.class);
            this.activity.startActivity( intent);
            this.activity.showAd();
        }
    }
}
