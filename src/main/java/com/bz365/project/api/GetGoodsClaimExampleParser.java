/*
 * Response shape for product cases, where data is a list of ExamplesData entries.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.ExamplesData;

import java.util.List;

/**
 * 产品案例
 */

public class GetGoodsClaimExampleParser extends BaseParser {
   public List<ExamplesData> data;
}
