/*
 * Runs the first-launch flow: a pager of four guide images with a page indicator, an agreement
 * dialog on the first start, and a storage-permission prompt before device setup runs. On the
 * first start the dialog either exits the app or records consent and shows the permission popup.
 * On later starts the popup shows only when the permission is missing and the last recorded denial
 * is at least two days old; if the permission is held, setup runs at once. Setup starts a thread
 * service, binds the client id and, if no tid is saved, sends client/init, whose reply stores the
 * tid. The adapter's join callback leaves for the login or home screen.
 */
package com.bz365.project.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.api.utils.JCollectionAuth;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.popwindow.custom.Dialog_CustomPopWindow;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.UserAgentUtil;
import com.bz365.project.R;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.adapter.BootPageAdapter;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.api.TidParser;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.LoginFlagUtil;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.widgets.custom.ViewPagerIndicator;
import com.bz365.project.widgets.dialog.OpenScreenAgreementDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

public class BootPageActivity extends BZBaseActivity
  implements BootPageAdapter.OnJonInClickLisener, EasyPermissions.PermissionCallbacks,
  EasyPermissions.RationaleCallbacks {

  @BindView(R.id.viewpager)
  ViewPager mViewPager;
  @BindView(R.id.viewpage_indeicator)
  ViewPagerIndicator mViewPagerIndicator;

  /**
   * Drawable ids of the guide pages in display order; the indicator's dot count comes from the
   * size of this list.
   */
  private List<Integer> data = new ArrayList<>();
  private BootPageAdapter mBootPageAdapter;

  /**
   * The permission checked before setup and requested under RC_READ_PHONE_STATE.
   */
  String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
  private OpenScreenAgreementDialog openScreenAgreementDialog;

  @Override
  public int bindLayoutId() {
    return R.layout.act_bootpage;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.act_bootpage);
    ButterKnife.bind(this);
    initViewpage();
    // decodeBool returns false for a key that was never written, so a fresh install shows the
    // agreement dialog. The flag is written only when the user agrees.
    if (!mmkv.decodeBool("open_screen")) {
      if (openScreenAgreementDialog == null) {
        openScreenAgreementDialog = new OpenScreenAgreementDialog(this);
        openScreenAgreementDialog.setOnNotAgreeClickListener(new OpenScreenAgreementDialog.OnNotAgreeClickListener() {
          @Override
          public void onNotAgreeClickListener() {
            // Declining revokes JCollectionAuth authorization and then exits every activity
            // through ActivityManager.
            JCollectionAuth.setAuth(mActivity, false);
            ActivityManager.getActivityManager().exit();
          }

          @Override
          public void onAgreeClickListener() {
            mmkv.encode("open_screen", true);
            showPopwindow();
          }
        });
      }
      openScreenAgreementDialog.show();


    } else {
      if (!EasyPermissions.hasPermissions(mActivity, perms)) {
        // The stored value is the millisecond time of the last denial and defaults to 0, so the
        // popup is never held back before any denial. Both times are cut to seconds before the
        // check. A denial stored as 100000000 ms (100000 s) and a current time of 272800000 ms
        // (272800 s) give a gap of exactly 172800 s, so the popup shows.
        long RC_READ_PHONE_STATE_TIME = mmkv.getLong("RC_READ_PHONE_STATE", 0L);
        long timeLong = RC_READ_PHONE_STATE_TIME / 1000;
        long currentTimeLong = System.currentTimeMillis() / 1000;

        // ask again at most once every two days
        if (currentTimeLong - timeLong >= 2 * 24 * 60 * 60) {
          showPopwindow();
        }
      } else {

        ((BZApplication) BZApplication.getInstance()).initThreadService();
        getDatas();
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void getDatas() {
    bindCid();
    // The client/init request is skipped whenever a tid is already saved.
    if (!SaveInfoUtil.isTidExist()) {
      getTid();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
    @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // EasyPermissions handles the request result.

    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    // Handle permission denials.


    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

      // A permanent denial can no longer be requested through the system dialog, so a prompt with
      // this message is shown instead. Its click callback records the denial time that gates the
      // next popup.
      RequestPermissionUtils.askForPermission(this, "需要访问手机文件和拨打电话权限",
        new RequestPermissionUtils.ViewOnclickListener() {
          @Override
          public void onClick() {
            mmkv.encode("RC_READ_PHONE_STATE", System.currentTimeMillis());
          }
        });
    } else {

      // An ordinary denial of this request also records the time, which starts the two-day wait
      // checked in initView.
      if (requestCode == RC_READ_PHONE_STATE) {

        mmkv.encode("RC_READ_PHONE_STATE", System.currentTimeMillis());
      }
    }
  }


  @Override
  public void onRationaleAccepted(int requestCode) {
    LogUtils.e("权限  onRationaleAccepted requestCode= " + requestCode);
  }

  @Override
  public void onRationaleDenied(int requestCode) {
    LogUtils.e("权限  onRationaleDenied requestCode= " + requestCode);
  }

  static final int RC_READ_PHONE_STATE = 1104;

  @AfterPermissionGranted(RC_READ_PHONE_STATE)
  private void requiresPhoneAndFilePermission() {

    // On that second run the permission is held and setup proceeds; on the first call, from the
    // popup, the system request is sent instead.
    if (EasyPermissions.hasPermissions(this, perms)) {
      ((BZApplication) BZApplication.getInstance()).initThreadService();
      getDatas();
    } else {
      // Ask for one permission
      EasyPermissions.requestPermissions(this, "示例应用需要获取您的手机文件信息", RC_READ_PHONE_STATE, perms);
    }
  }

  Dialog_CustomPopWindow permissionPopWindow;

  private void showPopwindow() {
    // Runtime permissions start at Android 6.0, so on older versions this method shows nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View view = LayoutInflater.from(BootPageActivity.this).inflate(R.layout.pop_permission_read, null);
      TextView tv_next = (TextView) view.findViewById(R.id.tv_next);

      view.setFocusable(true);
      view.setFocusableInTouchMode(true);

      permissionPopWindow = new Dialog_CustomPopWindow.PopupWindowBuilder(this)
        .setView(view)
        .setFocusable(false)//是否获取焦点
        .setOutsideTouchable(false)//是否PopupWindow 以外触摸dissmiss
        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
        .setBgDarkAlpha(0.6f) // 控制亮度
        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        .create();
      // Consuming the back key while this focusable view has focus stops the user from dismissing
      // the prompt with back.
      view.setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
          if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
          }
          return false;
        }
      });
      tv_next.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          permissionPopWindow.dissmiss();
          requiresPhoneAndFilePermission();
        }
      });
      // Posting to the pager delays the popup until its anchor view is attached to a window.
      mViewPager.post(new Runnable() {
        @Override
        public void run() {
          permissionPopWindow.showAsDropDown(mViewPager, Gravity.CENTER, 0, 0);
        }
      });
    }
  }

  private void initViewpage() {
    data.add(R.mipmap.guide_1);
    data.add(R.mipmap.guide_2);
    data.add(R.mipmap.guide_3);
    data.add(R.mipmap.guide_4);
    mBootPageAdapter = new BootPageAdapter(data, this, this);
    mViewPager.setAdapter(mBootPageAdapter);
    mViewPager.setOffscreenPageLimit(1);
    // The dots start on page 0, one per page in data, so there are four here.
    mViewPagerIndicator.bindView(0, getResources().getDrawable(R.mipmap.icon_selected),
      getResources().getDrawable(R.mipmap.icon_unselected), data.size(), mViewPager);

  }

  @Override
  public boolean isInitShot() {
    return false;
  }

  public void getTid() {

    PublicParamsBuilder builder = new PublicParamsBuilder(18);
    JSONObject jsonObject = UserAgentUtil.getUserAgentUtil().getJsonObject(this, false);


    // The request is signed with the current user id and the device's user-agent JSON, passed as a
    // string.
    call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.GetTid.class).getParameter(signParameter(builder, UserInfoInstance.getInstance().getUserId(), jsonObject.toString()));
    postData("client/init");
  }

  @Override
  public void handleResponse(Call call, Response response, String method, Object extra) {
    // Only client/init and abc replies are handled; a null or unsuccessful body changes nothing.
    if (method.equals("client/init")) {
      TidParser tidParser = (TidParser) response.body();
      if (tidParser != null) {
        if (tidParser.isSuccessful()) {

          SaveInfoUtil.saveTid(tidParser.data);

        }
      }
    } else if (method.equals("abc")) {
      BaseParser parser = (BaseParser) response.body();
      if (parser != null) {
        if (parser.isSuccessful()) {


          SaveInfoUtil.saveUserPhone(1);
        }
      }
    }
  }

  @Override
  public void initValues(Bundle savedInstanceState) {

  }

  @Override
  public void loadData() {

  }

  @Override
  public void onJonInClickLisener() {
    gotoHome();
  }


  /**
   * With forced login the user goes to quick login. Otherwise NewMainActivity starts unless
   * getHomeActivity() returns true. The boot page finishes in both cases.
   */
  private void gotoHome() {
    SaveInfoUtil saveInfoUtil = SaveInfoUtil.getInstance();
    saveInfoUtil.saveVersionCode(151);

    //强制登录
    if (LoginFlagUtil.isForcedLogin()) {
      NewQuickLoginActivity.startAction(this);
    } else {
      //跳至首页
      if (!getHomeActivity()) {
        startActivity(NewMainActivity.class, null);
      }
    }
    finish();
  }
}
