/*
 * Wraps a list of RecommendBean entries in the recommendPage field, which is null until assigned.
 */
package com.bz365.project.beans;

import java.util.List;

public class RecommendPageBean{
    public List<RecommendBean> recommendPage;
}
