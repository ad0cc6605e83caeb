/*
 * Response holder whose data field is a list of NewProvince entries, null until assigned.
 */
package com.bz365.project.api.cityarea;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.NewProvince;

import java.util.List;

public class RegionParser extends BaseParser {
    public List<NewProvince> data;
}
