package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved creations newest first, by the files' last-modified time.
 */
class FileComparator implements Comparator<File> {
    final ActCreation creation;

    FileComparator(ActCreation creation) {
        this.creation = creation;
    }

    @Override
    public int compare(File first, File second) {
        // Swapped arguments give newest first; a missing file reports 0 and sorts last.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
