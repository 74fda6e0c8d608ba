package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DismissDialogsRunnable implements Runnable {
        final ActStickerPath1 activity;

        DismissDialogsRunnable(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
            // fbAd may be null, so it is checked before use; the ad is shown only when isAdLoaded() holds
            // and isAdInvalidated() does not.
            if (activity.fbAd != null && activity.fbAd.isAdLoaded()
                    && !activity.fbAd.isAdInvalidated()) {
                activity.fbAd.show();
            }
        }
    }
