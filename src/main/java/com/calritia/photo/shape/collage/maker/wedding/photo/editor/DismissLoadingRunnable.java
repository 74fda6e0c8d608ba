package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DismissLoadingRunnable implements Runnable {
        final ActCreation activity;

        DismissLoadingRunnable(ActCreation activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Closes the loading dialog, then shows the interstitial only if isAdLoaded() is true and isAdInvalidated()
            // is false.
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            if (activity.facebookInterstitial != null && activity.facebookInterstitial.isAdLoaded()
                    && !activity.facebookInterstitial.isAdInvalidated()) {
                activity.facebookInterstitial.show();
            }
        }
    }
