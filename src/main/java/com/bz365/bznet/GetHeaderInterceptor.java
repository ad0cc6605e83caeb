/*
 * Reads the session id from each response into ConstantValues.session, which AddHeaderInterceptor
 * sends as the Cookie header on later requests.
 */
package com.bz365.bznet;

import com.bz365.bzcommon.ConstantValues;
import com.bz365.bzutils.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class GetHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取接口头部拦截
        Response response = chain.proceed(chain.request());
        //拿到头部的session
        if (!StringUtil.isEmpty(response.header("Set-Cookie"))){
            // For "JSESSIONID=abc; Path=/; HttpOnly" the part "JSESSIONID=abc" is stored whole,
            // with its name.
            String[] split = response.header("Set-Cookie").split(";");
            for (String value: split){
                if (value.contains("JSESSIONID")){
                    //取到session值保存下来
                    if (!value.equals(ConstantValues.session)){
                        ConstantValues.session =value;
                    }
                    // Only the first part that names JSESSIONID counts.
                    break;
                }
            }
        }
        return response;
    }
}
