/*
 * Serializable wrapper around a HashMap from String keys to MeasureBean, with a getter and a
 * setter. setMap stores the caller's map object as passed, so later changes to that map show
 * through getMap.
 */
package com.bz365.project.beans;

import com.bz365.project.beans.inseure.MeasureBean;

import java.io.Serializable;
import java.util.HashMap;

public class SerMap implements Serializable {

	public HashMap<String,MeasureBean> map;

	public HashMap<String,MeasureBean> getMap() {
		return map;
	}

	public void setMap(HashMap<String,MeasureBean> map) {
		this.map = map;
	}
}
