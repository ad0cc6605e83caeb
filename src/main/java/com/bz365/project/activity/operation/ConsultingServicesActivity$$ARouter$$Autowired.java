/*
 * Copies the "imgPath" and "realPath" string extras from the launching Intent into the matching
 * public fields of ConsultingServicesActivity when ARouter injects it. It also looks up ARouter's
 * SerializationService, though this class reads only plain strings.
 */
package com.bz365.project.activity.operation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConsultingServicesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConsultingServicesActivity substitute = (ConsultingServicesActivity)target;
    substitute.imgPath = substitute.getIntent().getStringExtra("imgPath");
    substitute.realPath = substitute.getIntent().getStringExtra("realPath");
  }
}
