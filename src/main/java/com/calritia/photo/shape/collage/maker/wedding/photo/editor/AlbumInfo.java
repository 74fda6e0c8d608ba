package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * One album of the device's photos: its folder name and the photo shown as its thumbnail.
 */
class AlbumInfo {
    String name;
    String coverPath;

    AlbumInfo(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }

    public String getName() {
        return name;
    }
}
