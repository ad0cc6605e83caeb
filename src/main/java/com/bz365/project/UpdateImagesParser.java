package com.bz365.project;

import java.io.Serializable;

/**
 * Reply of the image upload (file/batch.action): code "ok" on success and ids, the stored file's
 * name, which the callers append to the CDN address.
 */
public class UpdateImagesParser implements Serializable {

    public String code;
    public String ids;

    @Override
    public String toString() {
        return "UpdateImagesParser{code='" + code + "', ids='" + ids + "'}";
    }
}
