/*
 * Runs a wallet withdrawal screen: it shows the balance passed in by the caller, takes a name, a
 * card number and an amount, and sends a signed withdrawal request. The amount field is filtered
 * as the user types, so it keeps at most two decimals and stays within the balance. Each resume
 * fetches a recommended product and the wallet info, and the wallet info supplies the minimum
 * withdrawal, which must arrive before a withdrawal can be sent. Every request stores its call in
 * the inherited call field and is posted under an action path, and handleResponse routes each
 * reply by that path.
 */
package com.bz365.project.activity.userWallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.wallet.AddWalletRecordApiBuilder;
import com.bz365.project.api.wallet.GetMyWalletApiBuilder;
import com.bz365.project.api.wallet.GetMyWalletGoodsParser;
import com.bz365.project.api.wallet.GetWalletInfoParser;
import com.bz365.project.beans.WalletInfo;
import com.bz365.project.util.business.goods.GoodsAction;
import com.facebook.drawee.view.SimpleDraweeView;

import retrofit2.Call;
import retrofit2.Response;

public class WithDrawActivity extends BZBaseActivity implements View.OnClickListener {
    /**
     * blance is the balance string from the intent, shown on screen and used as the upper bound
     * when amounts are parsed; mMinLimit stays null until wallet info has been handled.
     */
    private String blance, name, mCode, mMinLimit;
    private EditText amount_edt, blank_name_edt;
    private ImageView left_img1;
    private TextView name_edt, guessyouneed;
    private SimpleDraweeView img_guess_like;
    private TextView txt_guess_like1, txt_guess_like2, txt_guess_like3, txt_love, txt_guess_like4;
    private View recomment;
    /**
     * goodsId and templateId come from the first recommended product and feed the detail screen;
     * mFlag decides whether a passed-in card code is locked.
     */
    private int goodsId, mFlag;
    private String templateId;

    /**
     * Started for a result with request code 1001, so the calling wallet screen can react when
     * this activity finishes after a successful withdrawal.
     */
    public static void startAction(MyWalletActivity context, String blance, String code, int flag, String zmxyFlag, String zmSore) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("blance", blance);
        intent.putExtra("code", code);
        intent.putExtra("flag", flag);
        intent.putExtra("zmxyFlag", zmxyFlag);
        intent.putExtra("zmSore", zmSore);
        context.startActivityForResult(intent, 1001);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        blance = getIntent().getStringExtra("blance");
        // The name comes from the logged-in user rather than the intent; it is shown in a text
        // view and read back from that view at submit time.
        name = UserInfoInstance.getInstance().getUserInfo().getUserName();
        mCode = getIntent().getStringExtra("code");
        mFlag = getIntent().getIntExtra("flag", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        guessyouneed = (TextView) findViewById(R.id.guessyouneed);
        name_edt = (TextView) findViewById(R.id.name_edt);

        TextView txt_blance = (TextView) findViewById(R.id.txt_blance);
        txt_blance.setText(blance);

        blank_name_edt = (EditText) findViewById(R.id.blank_name_edt);
        amount_edt = (EditText) findViewById(R.id.amount_edt);


        TextView sure_withdraw = (TextView) findViewById(R.id.sure_withdraw);
        ImageButton img_back = (ImageButton) findViewById(R.id.img_back);

        name_edt.setText(name);

        txt_guess_like1 = (TextView) findViewById(R.id.txt_guess_like1);
        txt_guess_like2 = (TextView) findViewById(R.id.txt_guess_like2);
        txt_guess_like3 = (TextView) findViewById(R.id.txt_guess_like3);
        txt_guess_like4 = (TextView) findViewById(R.id.txt_guess_like4);
        txt_love = (TextView) findViewById(R.id.txt_love);
        img_guess_like = (SimpleDraweeView) findViewById(R.id.img_guess_like);
        recomment = findViewById(R.id.recomment);
        recomment.setOnClickListener(this);
        left_img1 = (ImageView) findViewById(R.id.left_img);
        left_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With flag 0 and a card code given, the code is filled in and the field locked; any other
        // flag leaves the field editable and empty.
        if (mFlag == 0) {
            if (!StringUtil.isEmpty(mCode)) {
                blank_name_edt.setText(mCode);
                blank_name_edt.setEnabled(false);
            }

        } else {
            if (!StringUtil.isEmpty(mCode)) {
                blank_name_edt.setEnabled(true);
            }

        }

        if (img_back != null) {
            img_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        if (sure_withdraw != null) {
            sure_withdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verifyWithDrawInfo();
                }
            });
        }
        //进行过滤，金额的小数输入不可超过两位，超过后不予输入
        amount_edt.addTextChangedListener(new TextWatcher() {
            // Re-entry guard: setText below fires afterTextChanged again, and without this flag
            // the watcher would call itself repeatedly.
            boolean isChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                if (isChanged) return;
                isChanged = true;
                String temp = getInputMoney(str);
                amount_edt.setText(temp);
                // Moves the cursor to the end, because replacing the text would otherwise move it
                // back to the start.
                amount_edt.setSelection(amount_edt.length());
                isChanged = false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWalletrecommend();
        // Fetching wallet info on every resume refreshes mMinLimit and the amount hint.
        getWalletInfo();
    }

    /**
     * Normalises typed amounts: ".5" becomes "0.5"; for "12.345" the dot is at 2 and the length 6
     * exceeds 5, so "12" plus ".34" gives "12.34"; a value above blance, such as "80" against
     * "50.00", is replaced by the balance.
     */
    public String getInputMoney(String str) {

        if (str.startsWith(".")) {
            str = "0" + str;
        }
        if (str.contains(".")) {
            int position = str.indexOf(".");
            if (str.length() > position + 3) {
                String decimals = str.substring(0, position);
                decimals = decimals + str.substring(position, position + 3);
                str = decimals;
            }
        }
        try {
            // "0." is left alone so the user can keep typing decimals; an empty string or an
            // unparsable balance throws, and the text is returned as it stands.
            if (!str.equals("0.")) {
                if (Double.parseDouble(str) > Double.parseDouble(blance)) {
                    str = blance;
                }
            }
        } catch (Exception e) {

        }
        return str;
    }

    /**
     * 1、验证信息
     * 2、调用服务端提现接口
     */
    private void verifyWithDrawInfo() {
        name = name_edt.getText().toString();
        String bank_name = blank_name_edt.getText().toString();
        String amount = amount_edt.getText().toString();
        if (StringUtil.isEmpty(name)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(bank_name)) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(amount)) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // The watcher normally caps the amount already, but this comparison still stops an amount
        // above the balance from being sent.
        double actualMoeny = Double.parseDouble(amount);
        double maxMoney = Double.parseDouble(blance);
        if (actualMoeny <= maxMoney) {
            String userId = UserInfoInstance.getInstance().getUserId();

            // The server gets the amount in fen: 12.34 becomes 1234, and rounding keeps a product
            // such as 1233.9999 from being cut down.
            Long fen = Math.round(Double.parseDouble(amount) * 100);
            // If wallet info has not come back yet, there is no minimum to test, so the user is
            // asked to retry and the info is fetched again.
            if (TextUtils.isEmpty(mMinLimit)) {
                Toast.makeText(this, "请稍后重试", Toast.LENGTH_SHORT).show();
                getWalletInfo();
                return;
            }
            // With mMinLimit "10" the minimum is 1000 fen, so 9.99 (999 fen) is refused.
            Long minFen = Math.round(Double.parseDouble(mMinLimit) * 100);
            if (fen < minFen) {
                Toast.makeText(this, "最低提现金额需不低于" + mMinLimit + "元", Toast.LENGTH_SHORT).show();
                return;
            }
            // Signature: the MD5 of this money/code/userName/userId string in lower case, with the
            // key parameter appended, is hashed again and upper-cased; changing a field, its order
            // or either case step changes the signature sent.
            String key = "money=" + fen + "&code=" + bank_name + "&userName=" + name + "&userId=" + userId;
            String md5Info = MD5.getMessageDigest(key.getBytes()).toLowerCase();
            md5Info = md5Info + "&key=" + "YOUR_WALLET_SIGN_KEY";
            md5Info = MD5.getMessageDigest(md5Info.getBytes()).toUpperCase();
            addWolletRecord(name, bank_name, fen + "", md5Info);
        } else {
            Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
        }
    }

    private void addWolletRecord(String name, String bank_name, String fen, String md5Info) {
        AddWalletRecordApiBuilder apiBuilder = new AddWalletRecordApiBuilder();
        // The amount goes out as the fen string together with the signature; on success
        // handleResponse shows the server message and closes the screen.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addWalletRecord(signParameter(apiBuilder, name, bank_name, fen, md5Info));
        postData("userApi/addWalletRecord.action");


    }

    protected void getWalletInfo() {
        GetMyWalletApiBuilder apiBuilder = new GetMyWalletApiBuilder();
        // The current time in milliseconds is the only extra parameter signed into this request.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMyWallet(signParameter(apiBuilder, System.currentTimeMillis() + ""));
        postData("userApi/getMyWallet.action");
    }

    private void getWalletrecommend() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMyWalletGoods(signParameter(builder));
        postData("userApi/getMyWalletGoods.action");
    }


    @Override
    public void loadData() {

    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object object) {
        // Replies are told apart by the action path given to postData, not by the call object.
        super.handleResponse(this.call, response, url, object);
        if (url.equals("userApi/getMyWalletGoods.action")) {
            GetMyWalletGoodsParser parser = (GetMyWalletGoodsParser) response.body();
            handleGetWalletGoods(parser);
        } else if (url.equals("userApi/getMyWallet.action")) {
            GetWalletInfoParser parser = (GetWalletInfoParser) response.body();
            handleGetWalletInfo(parser);
        } else if (url.equals("userApi/addWalletRecord.action")) {
            BaseParser parser = (BaseParser) response.body();
            // A reply that is not successful leaves the screen open so the user can correct and
            // resend.
            if (parser.isSuccessful()) {
                showToast(parser.getMessage());
                finish();
            }
        }

    }

    private void handleGetWalletGoods(GetMyWalletGoodsParser parser) {
        // Without a usable first item, the recommendation card and its heading are hidden, and
        // templateId stays empty, so clicks on the card do nothing.
        if (parser == null || parser.data == null || parser.data.isEmpty() || parser.data.get(0) == null) {
            recomment.setVisibility(View.GONE);
            guessyouneed.setVisibility(View.GONE);
            return;
        }
        txt_guess_like1.setText(parser.data.get(0).goodsName);
        txt_guess_like2.setText(parser.data.get(0).goodsDesc);
        // The price arrives in fen and is shown in yuan, so 1990 is shown as 19.9.
        double price = (double) Double.valueOf(parser.data.get(0).price) / 100;
        txt_guess_like3.setText(price + "");
        txt_love.setText(parser.data.get(0).yySell + "人购买");
        goodsId = parser.data.get(0).goodsId;
        templateId = parser.data.get(0).templateId;
        String picurl = parser.data.get(0).mediumPic;
        if (!StringUtil.isEmpty(picurl)) {
            Uri uri = Uri.parse(picurl);
            img_guess_like.setImageURI(uri);
        }
    }

    private void handleGetWalletInfo(GetWalletInfoParser parser) {
        WalletInfo walletInfo = parser.data;
        // minLimit is cleared when the reply has no data, which makes a later withdrawal attempt
        // refetch wallet info instead of going ahead.
        mMinLimit = walletInfo != null ? walletInfo.minLimit : null;
        if (!TextUtils.isEmpty(mMinLimit)) {
            mMinLimit = StringUtil.getPriceStr(mMinLimit);
        }
        if (walletInfo != null) {
            // With zmxyFlag "0" the hint shows both the balance and the minimum; otherwise it
            // shows only the minimum.
            if ("0".equals(walletInfo.zmxyFlag)) {
                amount_edt.setHint("当前余额" + blance + "元,最低提现金额为" + mMinLimit + "元");
            } else {
                amount_edt.setHint("不低于" + mMinLimit + "元");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recomment:
                // The product page opens only after a recommendation has supplied templateId; the
                // product name shown on the card is passed along with it.
                if (StringUtil.isEmpty(templateId) || StringUtil.isEmpty(goodsId + "")) {
                    return;
                }
                GoodsAction.startGoodsDetail(templateId, goodsId + "", this, txt_guess_like1.getText().toString());
                break;
        }
    }

    @Override
    public void loginStateChage(boolean loginStatus) {
        super.loginStateChage(loginStatus);
        // After a login only the recommendation is refetched; wallet info is loaded again on the
        // next resume.
        if (loginStatus) {
            getWalletrecommend();

        }

    }
}
