/*
 * Parses a payment result string of semicolon-separated key={value} pieces into resultStatus,
 * result and memo.
 */
package com.bz365.project.beans;

import android.text.TextUtils;

public class PayResult {

	 public String resultStatus;//状态码 9000是成功
	 public String result;//结果
	 public String memo;//提示

	public PayResult(String rawResult) {//支付结果

		// Empty or null input leaves all three fields null.
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}

		// Splits on ';' only; each piece is then matched by its leading key name.
		String[] resultParams = rawResult.split(";");
		for (String resultParam : resultParams) {
			if (resultParam.startsWith("resultStatus")) {
				resultStatus = gatValue(resultParam, "resultStatus");
			}
			if (resultParam.startsWith("result")) {
				result = gatValue(resultParam, "result");
			}
			if (resultParam.startsWith("memo")) {
				memo = gatValue(resultParam, "memo");
			}
		}

	}

	/**
	   去掉字段所在行的非字段内容
	 */
	private String gatValue(String content, String key) {
		// Example: content "memo={ok}" with key "memo" gives prefix "memo={"; the start is 0+6=6
		// and the end is the last '}' at index 8, so the result is "ok". Because the end is the
		// last '}', braces inside the value are kept.
		String prefix = key + "={";
		return content.substring(content.indexOf(prefix) + prefix.length(),
				content.lastIndexOf("}"));
	}


}
