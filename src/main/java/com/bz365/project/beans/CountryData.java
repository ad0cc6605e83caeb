/*
 * Serializable response parser that carries the list of countries as data.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

public class CountryData extends BaseParser implements Serializable {
	public List<CountryInfo> data;
}
