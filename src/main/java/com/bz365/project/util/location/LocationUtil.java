/*
 * Finds the device position and passes it, with a reverse-geocoded place, to a caller-supplied
 * MyLocationListener. The constructor picks a provider, GPS before network, and shows a toast when
 * GPS is off or no provider is enabled. startLocation then uses the last known fix or registers
 * locationListener for updates, and stopLocation unregisters that listener. Every fix, cached or
 * live, goes through getAddress, which calls the three interface methods in turn.
 */
package com.bz365.project.util.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bz365.bzutils.ToastUtil;

import java.util.List;
import java.util.Locale;

public class LocationUtil {
    private static final String TAG = "GPS-Info";// 日志TAG
    private Context context;//上下文
    private LocationManager locationManager;//定位管理器
    private String locationProvider;//定位提供者
    private MyLocationListener myLocationListener;
    /**
     * Counts onLocationChanged callbacks since construction; it is only written to the log.
     */
    private int index = 0;

    public LocationUtil(Context mainContext, MyLocationListener myLocationListener) {
        this.context = mainContext;
        this.myLocationListener = myLocationListener;
        initLocationManager();
    }

    private void initLocationManager() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);//地理位置管理器
        //检查GPS是否打开
        boolean isOPEN = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isOPEN) {
            // Only a warning: setup continues, so the network provider can still be chosen below.
            ToastUtil.showToast(context, "请先在您的[设置]中开启位置权限");
        }
        getProviders();
    }

    //获取定位提供者
    private void getProviders() {
        // getProviders(true) returns only enabled providers, so a provider that is switched off
        // here is never selected.
        List<String> providers = locationManager.getProviders(true);//检索GPS提供者
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
            Log.v(TAG, "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
            Log.v(TAG, "定位方式Network");
        } else {
            // With no provider, locationProvider stays null and startLocation does nothing for the
            // life of this object, because the choice is never made again.
            ToastUtil.showToast(context, "没有可用的位置提供器");
            return;
        }
    }

    //获取最新或上一次的位置
    public void startLocation() {
        // The guard checks the selected provider, so nothing happens while it is disabled.
        if (locationManager != null && locationProvider != null && locationManager.isProviderEnabled(locationProvider)) {
            // A cached fix is reported once and no updates are registered, so later movement is
            // not seen in that case.
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                Log.v(TAG, "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                getAddress(location);//获取地理信息
            } else {
                //监视地理位置变化  3s/1次，移动100米以上更新定位
                locationManager.requestLocationUpdates(locationProvider, 3000, 100, locationListener);
            }
        }
    }

    //停止监听
    public void stopLocation() {
        Log.e(TAG, "stopLocation: ");
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    //内部类  位置监听器
    public LocationListener locationListener = new LocationListener() {

        //状态改变
        // provider：提供者  status：状态  extras：位置提供者可选包
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.v(TAG, "onStatusChanged  provider=" + provider + "  status= " + status);
        }

        //位置提供者启用、Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            Log.v(TAG, "onProviderEnabled  provider =" + provider);
        }

        //位置提供者disenable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            Log.v(TAG, "onProviderDisabled  provider =" + provider);
        }


        //定位信息更新时触发的函数
        @Override
        public void onLocationChanged(Location location) {
            index++;
            Log.v(TAG, "index=" + index);
            if (location != null) {
                Log.v(TAG, "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                //获取地址信息
                getAddress(location);
            }
        }
    };


    //通过经纬度获取地址信息
    private List<Address> getAddress(Location location) {
        // The raw coordinates are reported before geocoding, so the caller gets them even when the
        // lookup below throws or finds nothing.
        myLocationListener.setLontPoint(location.getLatitude(), location.getLongitude());
        List<Address> addList = null;
        if (location != null) {
            try {
                // getFromLocation blocks until it is done and asks for at most one address, in the
                // default locale; any failure is logged and leaves addList null.
                Geocoder ge = new Geocoder(context, Locale.getDefault());
                addList = ge.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                Log.v(TAG, "获取地址信息：" + addList.toString());
            } catch (Exception e) {
                Log.v(TAG, "getAddress： error  " + e.toString());
                e.printStackTrace();
            }
        }
        // Locality goes to setLontCity, and featureName together with the coordinates goes to
        // setLontPointAndCityDistrict, each only when it is non-empty; for example, an address
        // with a featureName but no locality triggers only the second call.
        if (addList != null && addList.size() > 0) {
            for (int i = 0; i < addList.size(); i++) {
                Address add = addList.get(i);
                String locality = add.getLocality();
                String adminArea = add.getAdminArea();
                String featureName = add.getFeatureName();
                Log.v(TAG, "locality= " + locality + " adminArea= " + adminArea + "  featureName=" + featureName);
                if (!TextUtils.isEmpty(locality)) {
                    myLocationListener.setLontCity(locality);
                }
                if (!TextUtils.isEmpty(featureName)) {
                    myLocationListener.setLontPointAndCityDistrict(location.getLatitude(), location.getLongitude(), featureName);
                }

            }
        }
        // Null when geocoding threw, otherwise the list as the Geocoder returned it.
        return addList;
    }

    //内部接口
    public interface MyLocationListener {
        void setLontPoint(Double lat, Double lont);

        void setLontCity(String city);

        void setLontPointAndCityDistrict(Double lat, Double lont, String featureName);
    }

}
