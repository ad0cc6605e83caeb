/*
 * Response wrapper whose data is a single AskListBean, on top of the fields inherited from
 * BaseParser.
 */
package com.bz365.project.beans.askquestion;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.AskListBean;

public class SaveAskQuestionParser extends BaseParser{

    public AskListBean data;


}
