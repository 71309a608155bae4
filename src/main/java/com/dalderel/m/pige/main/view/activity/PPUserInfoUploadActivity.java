/*
 * Edits one user or company profile field in a single text box, choosing the field by the integer
 * entrance code in the launching intent. initViewWithIntent reads every candidate value from the
 * extras, and its switch calls one setup method that fills the title, hint, text and
 * editInfoTitle. oldInfo and oldAreaID then record the starting state for the unsaved-change check
 * in goBack. On confirm, doUploadUserInfo validates the text and either posts it through
 * uploadUserInfo or hands it straight to doUpdateUserInfo, which builds the result intent and, in
 * upload mode, also updates the cached login user. The company address entry also lets the user
 * pick an area in SelectAddressActivity, and the returned id replaces areaID.
 */
package com.dalderel.m.pige.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.SelectAddressActivity;
import com.wang.avi.AVLoadingIndicatorView;

public class PPUserInfoUploadActivity extends PPBaseActivity {

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    TextView done;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.edt_user_info)
    EditText edtUserInfo;

    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Extra keys shared with callers. AREA_ID and AREA_ADDRESS have the same values as the literal
     * keys that doUpdateUserInfo writes for the company address result, and ENTRANCE and USER_INFO
     * are read in initViewWithIntent.
     */
    public static final String AREA_ID = "area_id";
    public static final String AREA_ADDRESS = "area_address";
    public static final String ENTRANCE = "entrance";
    public static final String USER_INFO = "userInfo";
    /**
     * Entrance code from the intent, or 0 when the extra is absent. Codes not listed in the
     * switches, 0 among them, match no case in initViewWithIntent, doUploadUserInfo or
     * doUpdateUserInfo.
     */
    private int entranceParam;
    /**
     * Source of the "userKey" parameter sent with every upload.
     */
    private User userInfo;

    /**
     * Both area ids are read from the same "areaId" extra, so they start equal. Only a picker
     * result changes areaID, and any difference between the two counts as an unsaved change in
     * goBack.
     */
    private int oldAreaID;
    private int areaID;
    /**
     * Prefilled text captured after the setup switch, compared with the current text when leaving.
     */
    private String oldInfo;
    /**
     * True means the value is posted to the server and copied into the cached login user. False
     * means it is only returned to the caller, and the screen finishes at once.
     */
    private boolean isNeedUpload = true;
    public static final String IS_NEED_UPLOAD = "isNeedUpload";

    /**
     * Field label used in the empty-input toast and in the address length rule.
     */
    private String editInfoTitle;

    /**
     * Request code for the area picker, matched in onActivityResult.
     */
    public static final int REQUEST_AREA_INFO = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_upload);
        // Binding has to happen before initViewWithIntent, because every setup method writes to
        // the bound views.
        unbinder = ButterKnife.bind(this);
        initViewWithIntent();
    }

    private void initViewWithIntent() {

        // The action bar button is the confirm action handled by doUploadUserInfo.
        done.setVisibility(View.VISIBLE);
        done.setText("完成");
        entranceParam = getIntent().getIntExtra(ENTRANCE, 0);
        userInfo = getIntent().getParcelableExtra(USER_INFO);
        areaID = getIntent().getIntExtra("areaId", 0);
        oldAreaID = getIntent().getIntExtra("areaId", 0);
        isNeedUpload = getIntent().getBooleanExtra(IS_NEED_UPLOAD, true);

        // A full address string is resolved only for a positive area id. Otherwise it stays empty,
        // and setupViewsWithCompanyAddress then hides the detail box.
        String allAddress = "";
        if (areaID > 0) {
            allAddress = StringUtils.getFullAddress(areaID);
        }

        //个人用户
        String personalName = StringUtils.toStr(getIntent().getStringExtra("contactName"));
        String email = StringUtils.toStr(getIntent().getStringExtra("email"));
        String personalBuyPro = StringUtils.toStr(getIntent().getStringExtra("companyBuyPro"));

        //企业用户
        String companyName = StringUtils.toStr(getIntent().getStringExtra("companyName"));
        String companyAddress = StringUtils.toStr(getIntent().getStringExtra("companyAddress"));
        String companyEmail = StringUtils.toStr(getIntent().getStringExtra("email"));

        String companyBuyScope = StringUtils.toStr(getIntent().getStringExtra("companyBuyPro"));
        String companyMarket = StringUtils.toStr(getIntent().getStringExtra("companyMarket"));
        String companyMainProduct = StringUtils.toStr(getIntent().getStringExtra("companyMainProduct"));
        String companyIntro = StringUtils.toStr(getIntent().getStringExtra("companyIntro"));
        String businessCode = StringUtils.toStr(getIntent().getStringExtra("businessLicenceCode"));
        String idCode = StringUtils.toStr(getIntent().getStringExtra("personalIdCode"));
        String personalName1 = StringUtils.toStr(getIntent().getStringExtra("name"));
        String advantage = StringUtils.toStr(getIntent().getStringExtra("superiority"));


        // Each case shows one field. Every setup method sets the title and hint, prefills the
        // text, puts the cursor at its end and stores editInfoTitle.
        switch (entranceParam) {
            case 2:
                setupViewsWithUserName(personalName);
                break;
            case 3:
                setupViewsWithUserEmail(email);
                break;
            case 5:
                setupViewsWithUserBuyScope(personalBuyPro);
                break;
            case 7:
                setupViewsWithCompanyName(companyName);
                break;
            case 8:
                setupViewsWithCompanyAddress(allAddress, companyAddress);
                break;
            case 9:
                setupViewsWithCompanyBuyScope(companyBuyScope);
                break;
            case 10:
                setupViewsWithCompanyMarket(companyMarket);
                break;
            case 11:
                setupViewsWithCompanyProduct(companyMainProduct);
                break;
            case 12:
                setupViewsWithCompanyIntro(companyIntro);
                break;
            case 13:
                setupViewsWithCompanyEmail(companyEmail);
                break;
            case 14:
                setupViewsWithCompanyBUssinessCode(businessCode);
                break;
            case 15:
                setupViewsWithIdCode(idCode);
                break;
            case 16:
                setupViewsWithName(personalName1);
                break;
            case 17:
                setupViewsWithSuperiority(advantage);
                break;
        }

        // Taken after the prefill, so the initial value does not count as an edit.
        oldInfo = edtUserInfo.getText().toString();
    }

    private void setupViewsWithUserName(String personalName) {
        tvTitle.setText("联系人");
        edtUserInfo.setHint("请输入联系人的姓名");
        edtUserInfo.setText(personalName);
        edtUserInfo.setSelection(personalName.length());
        editInfoTitle = "联系人";
    }

    private void setupViewsWithUserEmail(String email) {
        tvTitle.setText("电子邮箱");
        edtUserInfo.setHint("请输入电子邮箱");
        edtUserInfo.setText(email);
        edtUserInfo.setSelection(email.length());
        editInfoTitle = "电子邮箱";
    }

    private void setupViewsWithUserBuyScope(String buyScope) {
        tvTitle.setText("采购范围");
        edtUserInfo.setHint("请输入您需要的皮革种类");
        edtUserInfo.setText(buyScope);
        edtUserInfo.setSelection(buyScope.length());
        editInfoTitle = "采购范围";
    }

    private void setupViewsWithCompanyName(String companyName) {
        tvTitle.setText("企业名称");
        edtUserInfo.setHint("请输入企业名称");
        edtUserInfo.setText(companyName);
        edtUserInfo.setSelection(companyName.length());
        editInfoTitle = "企业名称";
    }

    /**
     * The area row is shown only for this entry. The detail box stays hidden until an area is
     * known, either from the intent or from the picker result, which makes it visible again.
     */
    private void setupViewsWithCompanyAddress(String address, String companyAddress) {
        rlAddress.setVisibility(View.VISIBLE);
        tvTitle.setText("企业地址");
        edtUserInfo.setHint("请继续填写详细地址");
        tvAddress.setText(address);
        edtUserInfo.setText(companyAddress);
        edtUserInfo.setSelection(companyAddress.length());
        editInfoTitle = "企业地址";
        // For example, areaID 0 gives an empty address, so only the area row is shown.
        if (!TextUtils.isEmpty(address)) {
            edtUserInfo.setVisibility(View.VISIBLE);
        } else {
            edtUserInfo.setVisibility(View.GONE);
        }
    }

    private void setupViewsWithCompanyEmail(String email) {
        tvTitle.setText("电子邮箱");
        edtUserInfo.setHint("请输入电子邮箱");
        edtUserInfo.setText(email);
        edtUserInfo.setSelection(email.length());
        editInfoTitle = "电子邮箱";
    }

    private void setupViewsWithCompanyBuyScope(String companyBuyScope) {
        tvTitle.setText("采购范围");
        edtUserInfo.setHint("请输入您需要的皮革种类");
        edtUserInfo.setText(companyBuyScope);
        edtUserInfo.setSelection(companyBuyScope.length());
        editInfoTitle = "采购范围";
    }

    private void setupViewsWithCompanyMarket(String companyMarket) {
        tvTitle.setText("所属卖场");
        edtUserInfo.setHint("请选择您所属卖场");
        edtUserInfo.setText(companyMarket);
        edtUserInfo.setSelection(companyMarket.length());
        editInfoTitle = "所属卖场";
    }

    private void setupViewsWithCompanyProduct(String companyMainProduct) {
        tvTitle.setText("主营产品");
        edtUserInfo.setHint("选择主营产品·采购精准匹配");
        edtUserInfo.setText(companyMainProduct);
        edtUserInfo.setSelection(companyMainProduct.length());
        editInfoTitle = "主营产品";
    }

    private void setupViewsWithCompanyIntro(String companyIntro) {
        tvTitle.setText("企业简介");
        edtUserInfo.setHint("详细描述会为您赢得更多商机和客户");
        edtUserInfo.setText(companyIntro);
        edtUserInfo.setSelection(companyIntro.length());
        editInfoTitle = "企业简介";
    }

    private void setupViewsWithCompanyBUssinessCode(String BussinessCode) {
        tvTitle.setText("统一社会信用代码");
        edtUserInfo.setHint("请输入统一社会信用代码");
        edtUserInfo.setText(BussinessCode);
        edtUserInfo.setSelection(BussinessCode.length());
        editInfoTitle = "统一社会信用代码";
    }

    private void setupViewsWithIdCode(String idCode) {
        tvTitle.setText("身份证号码");
        edtUserInfo.setHint("请输入身份证号码");
        // The input type is set before the text is filled in, so the existing number shows under
        // a text keyboard that also accepts the trailing check letter.
        edtUserInfo.setInputType(InputType.TYPE_CLASS_TEXT);
        edtUserInfo.setText(idCode);
        edtUserInfo.setSelection(idCode.length());
        editInfoTitle = "身份证号码";
    }

    private void setupViewsWithName(String name) {
        tvTitle.setText("姓名");
        edtUserInfo.setHint("请输入姓名");
        edtUserInfo.setText(name);
        edtUserInfo.setSelection(name.length());
        editInfoTitle = "姓名";
    }

    private void setupViewsWithSuperiority(String superiority) {
        tvTitle.setText("您的优势");
        edtUserInfo.setHint("如:现货库存、新品开发、品牌、技术等方面优势");
        edtUserInfo.setText(superiority);
        edtUserInfo.setSelection(superiority.length());
        editInfoTitle = "您的优势";
    }

    /**
     * Back, confirm and the area row all share one click handler, which dispatches on the view id.
     */
    @OnClick({R.id.pp_ab_action, R.id.pp_ab_back, R.id.rl_address})
    public void onClickEachView(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                onBackPressed();
                break;
            case R.id.pp_ab_action:
                doUploadUserInfo();
                break;
            case R.id.rl_address:
                doChooseArea();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the toolbar back button both go through the unsaved-change
        // check.
        goBack();
    }

    private void goBack() {
        // A change in either the text or the area triggers the prompt. For example, prefill "abc"
        // edited to "abcd" shows the dialog, and so does an unchanged text with a newly picked
        // area.
        if (!oldInfo.equals(edtUserInfo.getText().toString()) || oldAreaID != areaID) {
            CustomAlertDialog dialog = new CustomAlertDialog(PPUserInfoUploadActivity.this,
                    "内容已修改，是否保存?", "放弃保存", "立即保存", true,
                    false, "");
            dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                    // Saving from the dialog runs the same path as the confirm button. If
                    // validation fails, it only shows a toast and the screen stays open.
                    doUploadUserInfo();
                }
            });
            dialog.setOnClickNoListener(new CustomAlertDialog.OnClickNoListener() {
                @Override
                public void doCancel() {
                    // Discarding finishes without calling setResult, so the caller receives no OK
                    // result.
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    private void doChooseArea() {
        Intent getAreaIntent = new Intent(this, SelectAddressActivity.class);
        // The chosen area comes back through onActivityResult with REQUEST_AREA_INFO.
        startActivityForResult(getAreaIntent, REQUEST_AREA_INFO);
    }

    private void doUploadUserInfo() {
        // The text is not trimmed, so input made only of spaces passes the empty check.
        final String temp = edtUserInfo.getText().toString();

        if (TextUtils.isEmpty(temp)) {
            MsgUtil.toast("请输入" + editInfoTitle);
        } else {

            // Address detail must be at least five characters. For example, "No.5" has length 4
            // and is rejected before any upload.
            if (editInfoTitle.equals("我的地址") || editInfoTitle.equals("企业地址")) {
                if (temp.length() < 5) {
                    MsgUtil.toast("详细地址最短为5个字");
                    return;
                }
            }

            //针对不同的情况，上传不同的字段

            switch (entranceParam) {
                case 2:
                    if (isNeedUpload) {
                        uploadUserInfo("/user/basic/updateContactName", "contactName", temp);
                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;

                //电子邮箱
                case 3:
                    // The email format is checked before either path, so an invalid address is
                    // neither posted nor returned.
                    if (!StringUtils.checkEmail(temp)) {
                        MsgUtil.toast("请输入有效的邮箱");
                    } else {
                        if (isNeedUpload) {
                            uploadUserInfo("/user/basic/updateUserEmail", "email", temp);
                        } else {
                            doUpdateUserInfo(temp);
                        }
                    }
                    break;
                case 5:
                    if (isNeedUpload) {
                        uploadUserInfo("/user//company/updateCompanyBuyPro", "companyBuyPro", temp);
                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;
                case 7:
                    // The character check runs before the length check. "ABC" passes the first but
                    // has length 3, so it gets the length toast.
                    if (!StringUtils.checkName(temp)) {
                        MsgUtil.toast("企业名称只能用汉字或英文字母");
                    } else if (temp.length() < 4) {
                        MsgUtil.toast("企业名称不能少于四个字");
                    } else {
                        if (isNeedUpload) {
                            uploadUserInfo("/user/company/updateUserCompanyName", "companyName", temp);
                        } else {
                            doUpdateUserInfo(temp);
                        }
                    }
                    break;
                case 8:
                    if (isNeedUpload) {
                        uploadUserInfo("/user/company/updateCompanyAddress", "companyAddress", temp);
                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;
                case 9:

                    break;
                case 10:
                    if (isNeedUpload) {
                        uploadUserInfo("/user/company/updateCompanyMarket", "companyMarket", temp);
                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;
                case 11:
                    if (isNeedUpload) {
                        uploadUserInfo("/user/company/updateCompanyOperate", "companyMainProduct", temp);
                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;
                case 12:
                    if (isNeedUpload) {
                        uploadUserInfo("/user/company/updateCompanyIntro", "companyIntro", temp);
                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;
                case 13:
                    // The company email reuses the same endpoint and key as the personal email
                    // entry.
                    if (!StringUtils.checkEmail(temp)) {
                        MsgUtil.toast("请输入有效的邮箱");
                    } else {
                        if (isNeedUpload) {
                            uploadUserInfo("/user/basic/updateUserEmail", "email", temp);
                        } else {
                            doUpdateUserInfo(temp);
                        }
                    }
                    break;
                case 14:

                case 15:
                    if (isNeedUpload) {

                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;
                case 16:

                    if (isNeedUpload) {

                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;
                case 17:

                    if (isNeedUpload) {

                    } else {
                        doUpdateUserInfo(temp);
                    }
                    break;
            }
        }
    }

    private void uploadUserInfo(String api, String key, final String infoValue) {
        // The spinner stays visible until the request ends.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("userKey", userInfo.getKeys());
        // areaId is sent with every field, not just the address, and carries either the intent
        // value or the last picked area.
        params.put("areaId", areaID);
        params.put(key, infoValue);
        NetUtil.post(api, params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String responseStr) {
                // The result is recorded only when NetUtil.requestSuccess accepts the response
                // text. The string argument is the message that call receives for a failed
                // request.
                if (NetUtil.requestSuccess(responseStr, "上传失败，请稍候重试")) {
                    MsgUtil.toast("修改成功");
                    //更新个人资料成功
                    doUpdateUserInfo(infoValue);
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            }

            @Override
            public void onFinishCallBack() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                // After an upload, the screen is closed here rather than in doUpdateUserInfo.
                finish();
            }
        });
    }

    /**
     * The result keys match the extra names this screen reads, so the caller can read the new
     * value back under the same name it passed in. The cached login user is changed only in upload
     * mode, which in the upload path means after the server accepted the value.
     */
    private void doUpdateUserInfo(String temp) {
        Intent i = new Intent();

        switch (entranceParam) {
            case 2:
                if (isNeedUpload) {
                    PPApplication.app().getLoginUser().setUserName(temp);
                }
                i.putExtra("contactName", temp);
                break;
            case 3:
                if (isNeedUpload) {
                    PPApplication.app().getLoginUser().setEmail(temp);
                }
                i.putExtra("email", temp);
                break;
            case 5:
                // The buy-scope and market entries only return the value and never touch the
                // cached user.
                i.putExtra("companyBuyPro", temp);
                break;
            case 7:
                if (isNeedUpload) {
                    PPApplication.app().getLoginUser().setCompany(temp);
                }
                i.putExtra("companyName", temp);
                break;
            case 8:
                if (isNeedUpload) {
                    // The area id and the detail text are stored separately. The result also
                    // carries a full address string rebuilt from the current areaID.
                    PPApplication.app().getLoginUser().setAreaId(areaID);
                    PPApplication.app().getLoginUser().setAddress(temp);
                }
                i.putExtra("area_address", StringUtils.getFullAddress(areaID));
                i.putExtra("area_id", areaID);
                i.putExtra("companyAddress", temp);
                break;
            case 9:

                break;
            case 10:
                i.putExtra("companyMarket", temp);
                break;
            case 11:
                if (isNeedUpload) {
                    PPApplication.app().getLoginUser().setMainProductIds(temp);
                }
                i.putExtra("companyMainProduct", temp);
                break;
            case 12:
                if (isNeedUpload) {
                    PPApplication.app().getLoginUser().setIntroduction(temp);
                }
                i.putExtra("companyIntro", temp);
                break;
            case 13:
                if (isNeedUpload) {
                    PPApplication.app().getLoginUser().setEmail(temp);
                }
                i.putExtra("email", temp);
                break;
            case 14:
                i.putExtra("businessLicenceCode", temp);
                break;
            case 15:
                i.putExtra("personalIdCode", temp);
                break;
            case 16:
                i.putExtra("name", temp);
                break;
            case 17:
                i.putExtra("superiority", temp);
                break;
        }
        // The keyboard is hidden and the result set before any finish, so the caller receives the
        // OK result and its extras.
        ViewUtil.hiddenSoftKeyboard(edtUserInfo);
        setResult(Activity.RESULT_OK, i);
        // Without an upload there is no callback to close the screen, so it finishes here.
        if (!isNeedUpload) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves areaID and the address text as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_AREA_INFO) {
                Bundle bundle = data.getExtras();
                // A new id here makes goBack see a change and is sent as areaId on the next
                // upload.
                areaID = bundle.getInt(SelectAddressActivity.AREA_INFO_AREA_ID);
                tvAddress.setText(bundle.getString(SelectAddressActivity.AREA_INFO_ALL));
                // This undoes the hidden state that setupViewsWithCompanyAddress sets when no area
                // was known.
                edtUserInfo.setVisibility(View.VISIBLE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
