/*
 * Static list of picture paths. scanDirectory only appends, so scanning the same folder twice
 * without clearing lists each picture twice. Extensions are matched case-insensitively, and paths
 * are added in the order listFiles returns them, which is unsorted.
 */
package com.ralviria.funnyfacedecoration.utils;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved pictures My Creation shows, as file paths.
 */
public class CreationStore {
    public static ArrayList<String> creations = new ArrayList<String>();

    /**
     * Adds the path of every image file in the folder. A folder that does not exist yet adds
     * nothing.
     */
    public static void scanDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"))) {
                creations.add(file.getAbsolutePath());
            }
        }
    }
}
