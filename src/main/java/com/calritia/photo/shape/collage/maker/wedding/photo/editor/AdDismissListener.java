package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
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
        public void a(a_2 ad) {
            activity.showAdAfterDelay();
        }

        @Override
        public void a(a_2 ad, h error) {
            // The isShowing check keeps dismiss from running on a dialog that is already closed.
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }

        @Override
        public void b(a_2 ad) {
        }

        @Override
        public void c(a_2 ad) {
        }

        @Override
        public void d(a_2 ad) {
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }

        @Override
        public void e(a_2 ad) {
            if (activity.adProgress.isShowing()) {
                activity.adProgress.dismiss();
            }
        }
    }
