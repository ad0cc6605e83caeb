package com.bz365.project;

/**
 * Reply of the image upload (file/batch.action): code "ok" on success and the comma-joined ids
 * that the server gave the uploaded images.
 */
public class UpdateImagesParser {
    public String code;
    public String ids;

    @Override
    public String toString() {
        return "UpdateImagesParser{code='" + code + "', ids='" + ids + "'}";
    }
}
