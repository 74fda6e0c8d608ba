/*
 * Callback contract that delivers two int values together in one call.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public interface PairValueListener
{
    void onPairChanged(final int first, final int second);
}
