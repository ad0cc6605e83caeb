/*
 * Fills the activity's ARouter-autowired field from its launching intent: inject looks up the
 * serialization service through ARouter, casts the target to AppSectionDetailActivity and copies
 * the "lessonBean" serializable extra into its public ArouterBean field.
 */
package com.bz365.project.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bz365.bzaudio.bean.LessonListBean;

public class AppSectionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppSectionDetailActivity substitute = (AppSectionDetailActivity)target;
    substitute.ArouterBean = (LessonListBean) substitute.getIntent().getSerializableExtra("lessonBean");
  }
}
