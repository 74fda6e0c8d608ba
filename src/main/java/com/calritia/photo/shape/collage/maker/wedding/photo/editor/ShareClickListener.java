package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;

/**
 * Sends the saved collage image to a share chooser, along with a text line naming the app.
 */
class ShareClickListener implements View.OnClickListener {
    final ActShareImage activity;

    ShareClickListener(ActShareImage activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            File savePath;

            // Mode 1 shares the path stored in ActShareDelete; any other mode rebuilds the path
            // the editors saved to, DCIM/<app_name>/<saved name>.png.
            if (AppConfig.mode == 1) {
                savePath = new File(ActShareDelete.imagePath);
            } else {
                savePath = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getString(R.string.app_name) + "/" + AppPrefs.savedImagePath + ".png");
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            // The file is turned into a media Uri before it is attached, rather than a raw file
            // path.
            Uri uri = ActShareImage.getMediaUri(activity.getApplicationContext(), savePath);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Develop by: " + this.activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // The outgoing intent is a chooser for the first, under its title.
            Intent chooser = Intent.createChooser(shareIntent, "Share image using");
            this.activity.startActivity(chooser);
        } catch (Exception e) {
            // Any failure is only logged, also one without a message.
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }
}
