package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import java.io.File;

public class FileDeleter
{
    /**
     * Empties the directory first, then removes the directory itself; returns false if either step
     * fails, leaving partial deletions in place.
     */
    public static boolean deleteFile(String str) {
        return deleteDirectory(str) && new File(str).delete();
    }
    
    public static boolean deleteRegularFile(String str) {
        final File file = new File(str);
        boolean b = false;
        // Returns true once a regular file was found, whether or not the delete call itself
        // succeeded.
        if (file.isFile() && file.exists()) {
            file.delete();
            b = true;
        }
        return b;
    }
    
    public static boolean deleteDirectory(String absolutePath) {
        // A trailing separator is appended so the path is treated as a directory, for example
        // "a/b" becomes "a/b/".
        if (!absolutePath.endsWith(File.separator)) {
            absolutePath = new StringBuilder(String.valueOf(absolutePath)).append(File.separator).toString();
        }
        final File file = new File(absolutePath);
        boolean b = true;
        boolean regularFile;
        // A missing path or a plain file yields false; an empty directory yields true.
        if (file.exists() && file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            int n = 0;
            while (true) {
                regularFile = b;
                // The loop stops at the first child that fails, and subdirectories recurse through
                // deleteFile.
                if (n >= listFiles.length) {
                    break;
                }
                if (listFiles[n].isFile()) {
                    b = deleteRegularFile(listFiles[n].getAbsolutePath());
                    if (!b) {
                        return b;
                    }
                }
                else {
                    final boolean deleteFile = deleteFile(listFiles[n].getAbsolutePath());
                    if (!deleteFile) {
                        return deleteFile;
                    }
                }
                ++n;
            }
        }
        else {
            regularFile = false;
        }
        return regularFile;
    }
}
