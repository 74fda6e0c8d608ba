/*
 * Deletes files and whole directory trees and reports success as a boolean. deleteFile and
 * deleteDirectory call each other to descend into subdirectories, and the first failure anywhere
 * in the tree stops the walk and returns false.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import java.io.File;

public class FileDeleter
{
    public static boolean deleteFile(String path) {
        // The path must be an existing directory. Its contents are cleared first, and the
        // directory itself is removed only if that clearing succeeds.
        return deleteDirectory(path) && new File(path).delete();
    }
    
    public static boolean deleteRegularFile(String path) {
        final File file = new File(path);
        boolean deleted = false;
        // Returns true once delete has been called, without looking at delete's own result. It
        // returns false for a directory or a missing path.
        if (file.isFile() && file.exists()) {
            file.delete();
            deleted = true;
        }
        return deleted;
    }
    
    public static boolean deleteDirectory(String absolutePath) {
        if (!absolutePath.endsWith(File.separator)) {
            absolutePath = absolutePath + File.separator;
        }
        final File file = new File(absolutePath);
        boolean deleted = true;
        boolean result;
        if (file.exists() && file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            int n = 0;
            while (true) {
                // result holds the outcome of the last regular-file deletion, so a directory with
                // no entries returns true. For example, a folder holding only subfolders that were
                // cleared also returns true.
                result = deleted;
                if (n >= listFiles.length) {
                    break;
                }
                if (listFiles[n].isFile()) {
                    deleted = deleteRegularFile(listFiles[n].getAbsolutePath());
                    if (!deleted) {
                        return deleted;
                    }
                }
                else {
                    final boolean childDeleted = deleteFile(listFiles[n].getAbsolutePath());
                    if (!childDeleted) {
                        return childDeleted;
                    }
                }
                ++n;
            }
        }
        else {
            // A missing path, or a path that is not a directory, makes this false without deleting
            // anything.
            result = false;
        }
        return result;
    }
}
