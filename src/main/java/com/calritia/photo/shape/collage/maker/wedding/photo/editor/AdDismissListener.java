package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.y;

/**
 * Listener for the ad callbacks declared by y; one callback schedules the delayed ad, three others
 * close the ad progress dialog.
 */
class AdDismissListener implements y {
        final ActStickerPath1 activity;

        AdDismissListener(ActStickerPath1 activity) {
            this.activity = activity;
        }

        @Override
        public void a(Ad ad) {
            activity.showAdAfterDelay();
        }

        @Override
        public void onError(Ad ad, AdError error) {
            // The isShowing check keeps dismiss from running on a dialog that is already closed.
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }

        @Override
        public void b(Ad ad) {
        }

        @Override
        public void c(Ad ad) {
        }

        @Override
        public void d(Ad ad) {
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }

        @Override
        public void e(Ad ad) {
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }
    }
