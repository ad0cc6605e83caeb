/*
 * Holds six text fields that describe one service offering, and is Serializable so the whole
 * object can go through Java serialization.
 */
package com.bz365.project.beans.TPA;

import java.io.Serializable;

public class TPAServiceBean implements Serializable {

    public String personnelQualification;//人员资质
    public String serviceTime;//服务时间
    public String serviceObject;//服务对象
    public String serviceDepartment;//服务部门
    public String serviceRange;//服务范围
    public String serviceContent;//服务内容

}
