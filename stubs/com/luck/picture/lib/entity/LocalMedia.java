// Replacement for PictureSelector (com.luck.picture.lib), not served here: one picked picture.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    /** compressPath: the compressed copy of the picture, or null when it was not compressed. */
    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
