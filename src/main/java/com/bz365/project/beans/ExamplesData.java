/*
 * Holds one title and introduction pair, both plain strings.
 */
package com.bz365.project.beans;

public class ExamplesData {
	//理赔示例的标题和介绍
	public String title;
	public String introduction;
}
