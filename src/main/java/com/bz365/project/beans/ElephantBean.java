/*
 * Groups the location and goods lists with buyer and loves strings.
 */
package com.bz365.project.beans;

import java.util.List;

public class ElephantBean {
    public List<LocationBean> location;
    public List<ElegoodsBean> goods;
    public String buyUser;
    public String loves;
}
