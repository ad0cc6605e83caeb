package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.ClaimsExplainData;

/**
 * 获取步骤和注意事项
 * errCode    错误码 000    String    Y    不同错误，不同错误码
 * errMsg    错误信息描述    String    Y
 * responseCode    应答码 0000    String    Y
 * data        数据    Object    Y
 * noteTo        注意事项    Object    Y
 * detailUrl        详情地址    String    Y
 * content        内容    Object    Y
 * listId        说明id    String    Y
 * text        注意事项内容    String    Y
 * step        索赔步骤    Object    Y
 * detailUrl        详情地址    String    Y
 * content        内容    Object    Y
 * listId        id    String    Y
 * progressPercent        进度百分比    String    Y
 * text        索赔步骤内容    String    Y
 */

public class GetGoodsClaimParser extends BaseParser {
    /**
     * A single object bound to ClaimsExplainData. The noteTo and step blocks above both carry
     * detailUrl, content and listId.
     */
    public ClaimsExplainData data;
}
