/*
 * Holds a status string, WITHDRAW in the sample, and a picture URL string.
 */
package com.bz365.project.api.policy;

public class MicroIllnessBean {

    /**
     * status : WITHDRAW
     */

    public String status;
    public String picUrl;

}
