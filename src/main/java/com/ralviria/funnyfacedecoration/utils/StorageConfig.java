/*
 * One mutable static name that saving and listing both use, so changing it moves both.
 */
package com.ralviria.funnyfacedecoration.utils;

/**
 * Where the app keeps its pictures: the editor saves into "/mnt/sdcard/" + folderName + "/",
 * and My Creation lists that folder.
 */
public class StorageConfig {
    public static String folderName = "FunnyFaceDecoration";
}
