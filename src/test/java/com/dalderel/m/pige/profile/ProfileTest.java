/*
 * Exercises profile screens under Robolectric against a fresh PigeServer per test: showroom lists,
 * entry status and visit statistics, editing company details and customization, and personal and
 * company authentication, including the review and limited states. Screens the app opens are taken
 * with next(), and results of child screens go back through handBack, which also idles the main
 * looper so the parent handles them before assertions. Lists are searched by visible text: texts
 * lays out RecyclerViews before collecting strings, row and row0 climb from a matching TextView to
 * its list item, and clickIn clicks that item or a view inside it. Assertions check both what the
 * screens show and what the app wrote to server tables.
 */
package com.dalderel.m.pige.profile;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.clickWhenLoaded;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.startAs;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static com.dalderel.m.pige.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.LimitApplySuccessActivity;
import com.dalderel.m.pige.authentication.SelectAnthenticationActivity;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationActivity;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationDetailInfoActivity;
import com.dalderel.m.pige.authentication.personalAuthentication.PersonalAuthenticationActivity;
import com.dalderel.m.pige.authentication.personalAuthentication.PersonalAuthenticationFragmentStep3;
import com.dalderel.m.pige.common.customView.TimeSelectActivity;
import com.dalderel.m.pige.common.http.NetConst;
import com.dalderel.m.pige.main.view.activity.PPBuyUseSuplementActivity;
import com.dalderel.m.pige.main.view.activity.PPMainProductSuplementActivity;
import com.dalderel.m.pige.main.view.activity.PPUserCustomizationInfoUploadActivity;
import com.dalderel.m.pige.main.view.activity.PPUserInfoActivity;
import com.dalderel.m.pige.main.view.activity.PPUserInfoUploadActivity;
import com.dalderel.m.pige.publishTexture.view.activity.PPPubTextureActivity;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.SelectAddressActivity;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;
import com.dalderel.m.pige.zhanTing.view.activity.GuestVisitListActivity;
import com.dalderel.m.pige.zhanTing.view.activity.OneProVisitListActivity;
import com.dalderel.m.pige.zhanTing.view.activity.OneUserZTVisitListActivity;
import com.dalderel.m.pige.zhanTing.view.activity.PorVisitListActivity;
import com.dalderel.m.pige.zhanTing.view.activity.UserZhanTingContentActivity;
import com.dalderel.m.pige.zhanTing.view.activity.UserZhanTingListActivity;
import com.dalderel.m.pige.zhanTing.view.activity.UserZhantingTextureActivity;
import com.dalderel.m.pige.zhanTing.view.activity.ZhanTingVisitListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pigeserver.PigeServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Set in setUp and stopped in tearDown; tests read and seed its tables directly.
     */
    private PigeServer server;

    @Before
    public void setUp() {
        // A new server per test, so edits to user rows and added auth rows do not carry over.
        server = startServer();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    // ---- 展厅 ----

    @Test
    public void showroomsListWithEnterStatusAndOpenContentAndIntro() {
        // The maker account is the one with showroom entries in the server data.
        startAs("13800000003", "maker123");
        UserZhanTingListActivity list = Robolectric.buildActivity(UserZhanTingListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Waits for the last expected name before checking the rest, since the list loads
        // asynchronously.
        waitFor(() -> texts(rv).contains("白云皮具展厅"));
        assertTrue(texts(rv).containsAll(List.of("南海皮革展厅", "已入驻", "未入驻")));
        // The row is found by its exact name, and the click goes to its at_relative_layout.
        clickIn(rv, "南海皮革展厅", R.id.at_relative_layout);
        UserZhanTingContentActivity content = next(UserZhanTingContentActivity.class);
        assertEquals("南海皮革展厅", ((TextView) content.findViewById(R.id.pp_ab_title)).getText().toString());
        // The list activity still holds its views after content opened, so the same row's help
        // icon is reachable.
        clickIn(rv, "南海皮革展厅", R.id.img_help);
        BBSWebViewActivity intro = next(BBSWebViewActivity.class);
        assertTrue(intro.getIntent().getStringExtra("WebViewActivity_URL").contains("exh-1.html"));
    }

    @Test
    public void showroomNotEnteredShowsNotice() {
        startAs("13800000003", "maker123");
        // Showroom 2 opened with enter status 0, the not-entered case.
        UserZhanTingContentActivity content = content(2, 0);
        // Id 0 makes clickIn click the whole row.
        clickIn(content.findViewById(R.id.recycler_view), "最近访客记录", 0);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("抱歉，未入驻暂不能查看~"));
    }

    @Test
    public void showroomTexturesListedAndOpenedForEditing() {
        startAs("13800000003", "maker123");
        // Showroom 1 with enter status 1, an entered showroom whose functions open normally.
        clickIn(content(1, 1).findViewById(R.id.recycler_view), "已展纹路", 0);
        UserZhantingTextureActivity textures = next(UserZhantingTextureActivity.class);
        RecyclerView rv = textures.findViewById(R.id.recycler_view);
        waitFor(() -> texts(rv).contains("QS-8802"));
        assertTrue(texts(rv).contains("QS-8801"));
        clickIn(rv, "QS-8801", R.id.icon_alert_texture_info);
        PPPubTextureActivity edit = next(PPPubTextureActivity.class);
        // Editing from the showroom passes IS_ZHANTING true and the texture as a parcelable, here
        // keys 901.
        assertTrue(edit.getIntent().getBooleanExtra(PPPubTextureActivity.IS_ZHANTING, false));
        assertEquals(901, ((PPTextureInfo) edit.getIntent().getParcelableExtra("PubTextureInfoMdl")).getKeys());
        // 返回一下就离开已展纹路
        textures.onBackPressed();
        assertTrue(textures.isFinishing());
    }

    @Test
    public void visitStatisticsForChosenDateRange() {
        startAs("13800000003", "maker123");
        clickIn(content(1, 1).findViewById(R.id.recycler_view), "最近访客记录", 0);
        ZhanTingVisitListActivity visits = next(ZhanTingVisitListActivity.class);
        // pickRange first waits for today's figures and then applies the chosen period, so the
        // counts below belong to that period.
        pickRange(visits);
        TextView count = visits.findViewById(R.id.tv_visit_texture_count);
        // Three views of this account's textures by two visitors, listed one row per visitor.
        waitFor(() -> "共浏览我的纹路3次".equals(count.getText().toString()));
        assertEquals("访客共2人", ((TextView) visits.findViewById(R.id.tv_visit_guest_count)).getText().toString());
        RecyclerView rv = visits.findViewById(R.id.recycler_view);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(rv).containsAll(List.of("广州伟业鞋业有限公司", "广州娜娜皮革商行", "QS-8802 十字纹")));
    }

    @Test
    public void visitsPerTextureThenOneTexturesVisitors() {
        startAs("13800000003", "maker123");
        clickIn(content(1, 1).findViewById(R.id.recycler_view), "按纹路统计", 0);
        PorVisitListActivity perTexture = next(PorVisitListActivity.class);
        pickRange(perTexture);
        RecyclerView rv = perTexture.findViewById(R.id.recycler_view);
        // Waits for QS-8801 before reading the header, so both rows and counts are loaded.
        waitFor(() -> texts(rv).contains("QS-8801 荔枝纹"));
        assertEquals("共有2个纹路被浏览", ((TextView) perTexture.findViewById(R.id.tv_visit_texture_count)).getText().toString());
        // The per-texture counts 2 and 1 add up to the three views seen on the visit list.
        assertTrue(texts(rv).containsAll(List.of("QS-8802 十字纹", "浏览次数： 2", "浏览次数： 1")));
        clickIn(rv, "QS-8801 荔枝纹", R.id.btn_visit_record);
        OneProVisitListActivity one = next(OneProVisitListActivity.class);
        TextView visitCount = one.findViewById(R.id.tv_visit_count);
        // startsWith because the label carries further text after the count.
        waitFor(() -> visitCount.getText().toString().startsWith("浏览客户数：2"));
        assertEquals("QS-8801 荔枝纹", ((TextView) one.findViewById(R.id.tv_texture)).getText().toString());
    }

    @Test
    public void visitorsThenOneVisitorsPathToTexture() {
        startAs("13800000003", "maker123");
        clickIn(content(1, 1).findViewById(R.id.recycler_view), "按访客统计", 0);
        GuestVisitListActivity guests = next(GuestVisitListActivity.class);
        pickRange(guests);
        RecyclerView rv = guests.findViewById(R.id.recycler_view);
        waitFor(() -> texts(rv).contains("广州娜娜皮革商行"));
        assertTrue(texts(rv).containsAll(List.of("浏览我的纹路2次", "浏览我的纹路1次")));
        // The first visitor's row opens that visitor's path through the showroom.
        clickIn(rv, "广州伟业鞋业有限公司", R.id.at_relative_layout);
        OneUserZTVisitListActivity path = next(OneUserZTVisitListActivity.class);
        RecyclerView days = path.findViewById(R.id.recycler_view);
        waitFor(() -> texts(days).contains("QS-8802 十字纹"));
        assertTrue(texts(days).contains("QS-8801 荔枝纹"));
        assertEquals("共浏览我的纹路2次", ((TextView) path.findViewById(R.id.tv_texture_visit_count)).getText().toString());
        clickIn(days, "QS-8801 荔枝纹", R.id.tv_texture);
        // Read from the application shadow, the detail start being expected on the next started
        // activity there.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PPTextureDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A single-texture list [901] opened at index 0.
        assertEquals(List.of(901), detail.getIntegerArrayListExtra("textureDetailInfoKeys"));
        assertEquals(0, detail.getIntExtra("textureDetailInfoIndex", -1));
        // 娜娜在两天里各浏览一次：表头是总次数，不是最近那天的
        clickIn(rv, "广州娜娜皮革商行", R.id.at_relative_layout);
        // A new path screen for the second visitor; the wait covers its header arriving.
        TextView total = next(OneUserZTVisitListActivity.class).findViewById(R.id.tv_texture_visit_count);
        waitFor(() -> "共浏览我的纹路2次".equals(total.getText().toString()));
    }

    // ---- 企业资料 ----

    @Test
    public void editCompanyNameAndAddress() {
        // The buyer account is user row 1, whose company row the edits below change.
        startAs("13800000001", "buyer123");
        PPUserInfoActivity info = userInfo(false);
        TextView name = info.findViewById(R.id.tv_company_name_vendor);
        // The name arrives from the server after the screen opens, so the test waits before
        // editing.
        waitFor(() -> "广州伟业鞋业有限公司".equals(name.getText().toString()));
        click(info.findViewById(R.id.rl_company_name_vendor));
        PPUserInfoUploadActivity edit = next(PPUserInfoUploadActivity.class);
        ((EditText) edit.findViewById(R.id.edt_user_info)).setText("广州伟业皮具有限公司");
        click(edit.findViewById(R.id.pp_ab_action));
        // The edit screen finishes only after the save; the label changes after handBack, while
        // the server row already holds the new name.
        waitFor(edit::isFinishing);
        handBack(info, edit);
        assertEquals("广州伟业皮具有限公司", name.getText().toString());
        assertEquals("广州伟业皮具有限公司", server.find("user", 1).get("company").getAsString());

        click(info.findViewById(R.id.rl_company_address_vendor));
        PPUserInfoUploadActivity address = next(PPUserInfoUploadActivity.class);
        click(address.findViewById(R.id.rl_address));
        SelectAddressActivity area = next(SelectAddressActivity.class);
        // Each level replaces the list in the container, so the loop waits for the place name,
        // then clicks that whole row.
        for (String place : new String[]{"广东省", "佛山市", "南海区"}) {
            View list = area.findViewById(R.id.container);
            waitFor(() -> texts(list).contains(place));
            clickIn(list, place, 0);
        }
        // The area screen's result goes to the address editor, which saves it with the street
        // text.
        handBack(address, area);
        ((EditText) address.findViewById(R.id.edt_user_info)).setText("西樵镇樵高路18号");
        click(address.findViewById(R.id.pp_ab_action));
        waitFor(address::isFinishing);
        // The server stores the area id and the street text as separate fields.
        assertEquals(440605, server.find("user", 1).get("areaId").getAsInt());
        assertEquals("西樵镇樵高路18号", server.find("user", 1).get("address").getAsString());
    }

    @Test
    public void companyNameMustHaveFourCharacters() {
        startAs("13800000001", "buyer123");
        PPUserInfoActivity info = userInfo(false);
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_company_name_vendor)).length() > 0);
        click(info.findViewById(R.id.rl_company_name_vendor));
        PPUserInfoUploadActivity edit = next(PPUserInfoUploadActivity.class);
        ((EditText) edit.findViewById(R.id.edt_user_info)).setText("伟业");
        click(edit.findViewById(R.id.pp_ab_action));
        assertEquals("企业名称不能少于四个字", ShadowToast.getTextOfLatestToast());
        assertEquals("广州伟业鞋业有限公司", server.find("user", 1).get("company").getAsString());
    }

    @Test
    public void uploadCompanyLogo() throws Exception {
        // The vendor account is user row 2.
        startAs("13800000002", "vendor123");
        PPUserInfoActivity info = userInfo(false);
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_company_name_vendor)).length() > 0);
        // 裁剪页交回的图片
        info.getSupportFragmentManager().findFragmentById(R.id.container)
                .onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("clippedPicPath", picture().getPath()));
        // Delivering the crop result to the container fragment starts the upload; the toast marks
        // its completion.
        waitFor(() -> "上传企业logo成功".equals(ShadowToast.getTextOfLatestToast()));
        // The only uploaded file's key links the server's logo field with the cached login user.
        String key = server.table("file").get(0).get("key").getAsString();
        assertEquals("https://img.service.example/files/" + key, server.find("user", 2).get("logoUrl").getAsString());
        // The cached login user gets the same key prefixed with NetConst.QN_IMG_DNS, while the
        // server row keeps its own host prefix.
        assertEquals(NetConst.QN_IMG_DNS + key, PPApplication.app().getLoginUser().getLogoUrl());
    }

    @Test
    public void setMainProducts() {
        startAs("13800000002", "vendor123");
        PPUserInfoActivity info = userInfo(false);
        TextView products = info.findViewById(R.id.tv_superior_product_vendor);
        // Starts with two main products; checking leatherUse1 adds a third.
        waitFor(() -> "PU革,超纤革".equals(products.getText().toString()));
        click(info.findViewById(R.id.rl_superior_product_vendor));
        PPMainProductSuplementActivity choose = next(PPMainProductSuplementActivity.class);
        click(choose.findViewById(R.id.leatherUse1));
        click(choose.findViewById(R.id.btnDone));
        waitFor(choose::isFinishing);
        // The server is written before the screen closes: ids 11 and 13 plus 21 from the new
        // choice.
        assertEquals("11,13,21", server.find("user", 2).get("mainProductIds").getAsString());
        handBack(info, choose);
        // The label takes the added name only after the result is handed back.
        assertEquals("PU革,超纤革,鞋革", products.getText().toString());
    }

    @Test
    public void setCustomizationMinimumOrder() {
        startAs("13800000003", "maker123");
        // true asks the info screen to show the customization part first.
        PPUserInfoActivity info = userInfo(true);
        clickWhenLoaded(info.findViewById(R.id.rl_qiding_count)); // 没有订做信息时画面上什么也不变
        PPUserCustomizationInfoUploadActivity edit = next(PPUserCustomizationInfoUploadActivity.class);
        // An empty quantity is refused with a toast.
        click(edit.findViewById(R.id.pp_ab_action));
        assertEquals("请输入订单起订量", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edt_user_info)).setText("300");
        // The metre unit makes the label read 300 followed by the metre unit.
        click(edit.findViewById(R.id.rbUnitMeter));
        click(edit.findViewById(R.id.pp_ab_action));
        waitFor(edit::isFinishing);
        handBack(info, edit);
        assertEquals("300米", ((TextView) info.findViewById(R.id.tv_qiding_count)).getText().toString());
        // No customization row existed before, so the save creates the first one, for user 3.
        JsonObject row = server.table("shopCustomization").get(0);
        assertEquals(3, row.get("userId").getAsInt());
        assertEquals(300, row.get("qiDingCount").getAsInt());
    }

    @Test
    public void minimumOrderAboveIntegerRangeIsRefused() {
        startAs("13800000003", "maker123");
        PPUserInfoActivity info = userInfo(true);
        clickWhenLoaded(info.findViewById(R.id.rl_qiding_count));
        PPUserCustomizationInfoUploadActivity edit = next(PPUserCustomizationInfoUploadActivity.class);
        ((EditText) edit.findViewById(R.id.edt_user_info)).setText("9999999999"); // 输入框允许 10 位
        click(edit.findViewById(R.id.pp_ab_action));
        assertEquals("请输入订单起订量", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the editor open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void setBuyingUses() {
        startAs("13800000001", "buyer123");
        PPUserInfoActivity info = userInfo(false);
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_company_name_vendor)).length() > 0);
        click(info.findViewById(R.id.rl_purchase_scope_buyer));
        PPBuyUseSuplementActivity choose = next(PPBuyUseSuplementActivity.class);
        // Checking leatherUse3 changes the stored uses to 21,22,23.
        click(choose.findViewById(R.id.leatherUse3));
        click(choose.findViewById(R.id.pp_ab_next));
        waitFor(choose::isFinishing);
        assertEquals("21,22,23", server.find("user", 1).get("buyUseIds").getAsString());
        handBack(info, choose);
        // The label is checked for one added use rather than the whole text.
        assertTrue(((TextView) info.findViewById(R.id.tv_purchase_scope_buyer)).getText().toString().contains("沙发革"));
    }

    // ---- 认证 ----

    @Test
    public void personalAuthenticationInThreeSteps() throws Exception {
        startAs("13800000001", "buyer123");
        SelectAnthenticationActivity select = Robolectric.buildActivity(SelectAnthenticationActivity.class).setup().get();
        click(select.findViewById(R.id.personal_img));
        PersonalAuthenticationActivity auth = next(PersonalAuthenticationActivity.class);
        // Step one's view appears after the activity attaches its first fragment.
        waitFor(() -> auth.findViewById(R.id.rl_idCode) != null);
        // Submitting without an ID number is refused with a toast.
        click(auth.findViewById(R.id.pp_ab_action));
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        click(auth.findViewById(R.id.rl_idCode));
        PPUserInfoUploadActivity edit = next(PPUserInfoUploadActivity.class);
        ((EditText) edit.findViewById(R.id.edt_user_info)).setText("440111199001011234");
        click(edit.findViewById(R.id.pp_ab_action));
        handBack(auth, edit);
        // With the number handed back, the action moves to step two.
        click(auth.findViewById(R.id.pp_ab_action));
        // 第二步：手持、正面、反面三张身份证照片 (从相册选)
        Fragment step2 = auth.currentFragment;
        // Each click selects a slot, and the following result with code 200 and a file URI fills
        // that slot, so the order of clicks decides which picture lands where.
        for (int id : new int[]{R.id.idInHandImg, R.id.idImageFront, R.id.idImageBack}) {
            click(auth.findViewById(id));
            step2.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        }
        click(auth.findViewById(R.id.pp_ab_action));
        // 第三步：经营环境照片 (多图选择页交回)
        ArrayList<String> environment = new ArrayList<>(List.of(picture().getPath()));
        // Step three takes the environment pictures in select_result under the fragment's
        // REQUEST_IMAGE code.
        auth.currentFragment.onActivityResult(PersonalAuthenticationFragmentStep3.REQUEST_IMAGE, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", environment));
        click(auth.findViewById(R.id.pp_ab_action));
        waitFor(auth::isFinishing);
        JsonObject row = server.table("userAuth").get(0);
        assertEquals("440111199001011234", row.get("idCode").getAsString());
        assertEquals("张伟", row.get("name").getAsString());
        assertTrue(row.get("inHandImgUrl").getAsString().startsWith("https://img.service.example/files/"));
        assertEquals(1, row.getAsJsonArray("environmentImgUrlList").size());
        // Four uploads: the three ID pictures and the one environment picture.
        assertEquals(4, server.table("file").size());
        // Submitting changes the user's authStatus to 2, the under-review state the reopened
        // screen shows.
        assertEquals(2, server.find("user", 1).get("authStatus").getAsInt());
        // 审核中再打开：资料还没到时按返回，画面关掉
        click(select.findViewById(R.id.personal_img));
        // Reopening happens inside a block synchronized on the server object, the case where back
        // is pressed before the data arrives.
        synchronized (server) {
            PersonalAuthenticationActivity again = next(PersonalAuthenticationActivity.class);
            again.onBackPressed();
            assertTrue(again.isFinishing());
        }
    }

    @Test
    public void companyAuthenticationNeedsLicenceThenGoesToReview() throws Exception {
        startAs("13800000001", "buyer123");
        SelectAnthenticationActivity select = Robolectric.buildActivity(SelectAnthenticationActivity.class).setup().get();
        click(select.findViewById(R.id.company_img));
        CompanyAuthenticationActivity auth = next(CompanyAuthenticationActivity.class);
        TextView company = auth.findViewById(R.id.tv_company_name_vendor);
        // The form is filled from the profile, so the test waits for the company name first.
        waitFor(() -> "广州伟业鞋业有限公司".equals(company.getText().toString()));
        // 联系人取自登录用户的姓名, 随资料一起提交
        assertEquals("张伟", ((TextView) auth.findViewById(R.id.tv_name_vendor)).getText().toString());
        // Submitting without a licence picture is refused with a toast.
        click(auth.findViewById(R.id.pp_ab_action));
        assertEquals("请上传营业执照照片", ShadowToast.getTextOfLatestToast());
        // The licence picture goes to the fragment in contentFrame as a result with code 200 and a
        // file URI.
        auth.getSupportFragmentManager().findFragmentById(R.id.contentFrame)
                .onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        click(auth.findViewById(R.id.rl_businessIdCode));
        PPUserInfoUploadActivity edit = next(PPUserInfoUploadActivity.class);
        ((EditText) edit.findViewById(R.id.edt_user_info)).setText("91440111MA59C1X001");
        click(edit.findViewById(R.id.pp_ab_action));
        handBack(auth, edit);
        click(auth.findViewById(R.id.pp_ab_action));
        // Submission asks for confirmation; yes sends the data.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        waitFor(auth::isFinishing);
        // Index 2 is the third companyAuth row, the one this submission adds.
        JsonObject row = server.table("companyAuth").get(2);
        assertEquals(1, row.get("userId").getAsInt());
        assertEquals("91440111MA59C1X001", row.get("businessLicenceCode").getAsString());
        // Compared as a JsonPrimitive, so the value must be a string primitive, not just text that
        // matches.
        assertEquals(new JsonPrimitive("张伟"), row.get("corporationName"));
        assertTrue(row.get("imgUrl").getAsString().startsWith("https://img.service.example/files/"));
        assertEquals(2, server.find("user", 1).get("authStatus").getAsInt());
        // authType 1 marks a company authentication.
        assertEquals(1, server.find("user", 1).get("authType").getAsInt());
    }

    @Test
    public void approvedAuthenticationShowsItsDetails() {
        startAs("13800000002", "vendor123");
        PPUserInfoActivity info = userInfo(false);
        TextView status = info.findViewById(R.id.tv_identification_vendor);
        // The vendor's authentication is already approved in the server data.
        waitFor(() -> "认证已通过".equals(status.getText().toString()));
        click(info.findViewById(R.id.rl_identification_vendor));
        CompanyAuthenticationDetailInfoActivity detail = next(CompanyAuthenticationDetailInfoActivity.class);
        TextView company = detail.findViewById(R.id.tv_company);
        waitFor(() -> "广州娜娜皮革商行".equals(company.getText().toString()));
        assertEquals("91440103MA5C8N0021", ((TextView) detail.findViewById(R.id.tv_businessCode)).getText().toString());
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tv_corporation)).getText().toString());
    }

    @Test
    public void authenticationUnderReviewOpensLocked() {
        // Seeds a company authentication row with isStatus 2 and marks user 1 as under review,
        // before login so the login user carries that state.
        JsonObject review = new JsonObject();
        review.addProperty("userId", 1);
        review.addProperty("company", "广州伟业鞋业有限公司");
        review.addProperty("isStatus", 2);
        server.add("companyAuth", review);
        server.find("user", 1).addProperty("authStatus", 2);
        server.find("user", 1).addProperty("authType", 1);
        startAs("13800000001", "buyer123");
        PPUserInfoActivity info = userInfo(false);
        TextView status = info.findViewById(R.id.tv_identification_vendor);
        waitFor(() -> "认证审核中".equals(status.getText().toString()));
        click(info.findViewById(R.id.rl_identification_vendor));
        CompanyAuthenticationActivity auth = next(CompanyAuthenticationActivity.class);
        TextView action = auth.findViewById(R.id.pp_ab_action);
        // The action shows the in-review label, and the business code row is no longer clickable.
        waitFor(() -> "认证中".equals(action.getText().toString()));
        assertFalse(auth.findViewById(R.id.rl_businessIdCode).isClickable());
    }

    @Test
    public void limitedUserIsSentToProfile() {
        // isStatus 4 with isModify 0 puts the buyer in the limited state that has not been edited
        // yet.
        server.find("user", 1).addProperty("isStatus", 4);
        server.find("user", 1).addProperty("isModify", 0);
        startAs("13800000001", "buyer123");
        LimitApplySuccessActivity limited = Robolectric.buildActivity(LimitApplySuccessActivity.class).setup().get();
        click(limited.findViewById(R.id.btn_publish_go_on));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("此功能已限制使用"));
        // Confirming the dialog sends the user to the profile screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_yes));
        PPUserInfoActivity info = next(PPUserInfoActivity.class);
        waitFor(() -> "广州伟业鞋业有限公司".equals(((TextView) info.findViewById(R.id.tv_company_name_vendor)).getText().toString()));
        // 改好资料后，再操作时告知资料正在审核中
        click(info.findViewById(R.id.rl_company_name_vendor));
        PPUserInfoUploadActivity edit = next(PPUserInfoUploadActivity.class);
        ((EditText) edit.findViewById(R.id.edt_user_info)).setText("广州伟业皮具有限公司");
        click(edit.findViewById(R.id.pp_ab_action));
        waitFor(edit::isFinishing);
        // After the edit the same button gives a different notice.
        click(limited.findViewById(R.id.btn_publish_go_on));
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已被限制使用此功能"));
    }

    // ---- helpers ----

    /** 展厅功能页，如展厅列表打开它时那样 */
    private static UserZhanTingContentActivity content(int zhanTingId, int userEnterStatus) {
        // The name is fixed, while the id and entry status vary per test, as the showroom list
        // passes them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserZhanTingContentActivity.class)
                .putExtra("zhanTingId", zhanTingId).putExtra("zhanTingName", "南海皮革展厅").putExtra("userEnterStatus", userEnterStatus);
        return Robolectric.buildActivity(UserZhanTingContentActivity.class, intent).setup().get();
    }

    /** 资料页，如“编辑资料”打开它时那样 (登录用户) */
    private static PPUserInfoActivity userInfo(boolean customization) {
        // Passes the cached login user and the flag that decides whether the customization part
        // opens first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPUserInfoActivity.class)
                .putExtra("userInfo", PPApplication.app().getLoginUser()).putExtra(PPUserInfoActivity.IS_FIRST_SHOWDINGZUO_FRAGMENT, customization);
        return Robolectric.buildActivity(PPUserInfoActivity.class, intent).setup().get();
    }

    /** 子页结束后把它的结果交回打开它的页 */
    private static void handBack(Activity parent, Activity child) {
        // The parent receives the child's code and data as if for the request that started the
        // child; unlike the photo tests' helper, this does not check that the child finished.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idling the main looper runs the parent's result handling and anything it posts, so
        // assertions see the updated screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 选时间：打开选择页，填 2026/12/01 - 2026/12/31，完成后把结果交回 */
    private static void pickRange(Activity from) {
        // 先等今天的统计显示出来：晚到的今天的应答会盖掉所选时段的
        TextView today = from.findViewById(R.id.tv_visit_texture_count);
        // Polled until the count label has any text.
        waitFor(() -> today.length() > 0);
        click(from.findViewById(R.id.tv_select_time));
        TimeSelectActivity select = next(TimeSelectActivity.class);
        ((TextView) select.findViewById(R.id.tv_start_time)).setText("2026/12/01");
        ((TextView) select.findViewById(R.id.tv_end_time)).setText("2026/12/31");
        // The action finishes the selection screen with the typed start and end times as its
        // result.
        click(select.findViewById(R.id.pp_ab_action));
        handBack(from, select);
    }

    /** 一张真的小图片 */
    private static File picture() throws IOException {
        // A new temp file on every call, so each picture uploaded in one test is a separate file.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40x40 ARGB bitmap, all pixels zero, written as PNG at quality 100.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** 布置好列表后，所有显示的文字 */
    private static List<String> texts(View root) {
        // A RecyclerView is measured to exactly 1080x4000 and laid out first so its item views
        // exist; nested lists get the same when the recursion reaches them.
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
        }
        List<String> texts = new ArrayList<>();
        // Depth first, in child order; any TextView subclass counts, including EditText and
        // Button, and other leaf views add nothing.
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** 列表中显示 text 的那一行 (最里层列表的项) */
    private static View row(View list, String text) {
        // Run only for its layout side effect, so row0 can see the list's items.
        texts(list);
        return row0(list, text);
    }

    private static View row0(View view, String text) {
        // Needs an exact match, unlike findViewsWithText's containment test.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Climbs to the direct child of the nearest RecyclerView ancestor; the loop's only
            // stop is a RecyclerView parent, so the text must sit inside a list.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Depth first, the first match wins, and null comes back when no TextView has the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row0(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 点那一行里的 id (0 为整行) */
    private static void clickIn(View list, String text, int id) {
        View row = row(list, text);
        // Resource ids are never 0, so 0 safely means the whole row.
        click(id == 0 ? row : row.findViewById(id));
    }
}
