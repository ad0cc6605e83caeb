package com.bz365.bzcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 类描述：用户的信息
 */
public class UserInfo implements Serializable, Cloneable {
	public static final long serialVersionUID = 1L;
	//用户ID
	public String userId;
	//用户登录名
	public String loginName;
	//用户名称
	public String userName;
	//用户昵称
	public String nickName;
    //邮箱
    public String email;
    //用户手机号
    public String mobile;
    //密码
    public String password;
    //证件号码
    public String idCard;
    //用户状态 0: 锁定, 1: 活动状态, 2: 未激活状态
    public Integer status;
    //用户身份类型: 1: 投保人, 2: 出险人, 3:受益人
    public Integer identityType;
    //性别: 1: 男, 2: 女
    public Integer sex;
    //用户年龄
    public Integer age;
    //是否已实名认证: 1: 已认证, 0: 未认证
    public Integer realNameFlag;
    //注册渠道： 1： app , 2: 微信, 3: 支付宝, 4: web, 5: 手机web
    public Integer registerChannel;
    //职业编码
    public Integer professionCoding;
    //职业名称
    public String professionName;
    //租音标记： 1： 是   0：否
    public Integer awardsFlag;
    //用户信息创建时间
    public String createTime;
    //用户激活时间
    public String activateTime;
    //是否是摇币用户
    public String isRock;
    //省份id
    public String provinceId;
    //城市id
    public String cityId;
    //街道id
    public String townId;
    //地址信息
    public String address;
    public String headImgUrl ;
    public Redpack redpack;

	public String getUserId() {
		// Never returns null. A null or empty userId comes back as "", so callers can compare it
		// without a null check.
		if (TextUtils.isEmpty(userId)) {
			return "";
		}

		return userId;
	}

	/**
	 * Copies redpack so the clone and the original never share one mutable Redpack. All other
	 * fields are Strings or Integers, which are immutable and safe to share.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		UserInfo info = null;
		info = (UserInfo) super.clone();
		if (info.redpack != null) {
			info.redpack = (Redpack) info.redpack.clone();
		}
		return info;
	}
}
