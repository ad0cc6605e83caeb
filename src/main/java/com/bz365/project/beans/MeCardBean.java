/*
 * BaseParser subclass holding a name, an int img and a visibility flag that defaults to false.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

public class MeCardBean extends BaseParser {

    public String name;
    public int img;
    public boolean showHide;//false需要隐藏，true不需要隐藏
}
