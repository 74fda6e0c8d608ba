/*
 * Callback that receives a file path once a background save finishes.
 */
package com.bramerel.shape.collage.maker.callback;

public interface ResultCallback {
	public void onFinished(String path);
}
