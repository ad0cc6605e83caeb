package com.bz365.bznet;

/**
 * postData fills the request fields and getRequest serializes them.
 */
public interface IBuilder {

	/**
	 * 
	 * @param href 请求的api地址
	 * @param params 请求参数
	 */
	void postData(String href, String... params);

	String getRequest();
}
