/*
 * Response with status and message strings and a list of top-level OrganizationBean entries.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class OrganizationBaseBean implements Serializable{
    public String status;
    public String message;
    public List<OrganizationBean> data;
}
