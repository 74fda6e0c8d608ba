/*
 * Receives the path string that PathItemClickListener takes from GalleryAdapter.photoPaths.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public interface PathCallback
{
    void onPathPicked(String path);
}
