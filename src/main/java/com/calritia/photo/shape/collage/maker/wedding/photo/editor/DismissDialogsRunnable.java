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
            // fbAd may be null, so it is checked before use; the ad is shown only when d() holds
            // and b() does not.
            if (activity.fbAd != null && activity.fbAd.d()
                    && !activity.fbAd.b()) {
                activity.fbAd.e();
            }
        }
    }
