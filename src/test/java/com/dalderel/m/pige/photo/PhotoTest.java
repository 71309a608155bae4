/*
 * Drives picture-based flows of the app end to end under Robolectric against a local PigeServer
 * that is started before and stopped after each test: search by photo, picking or shooting and
 * cropping a picture, and scanning a shop QR code. The device sources are replaced. Gallery serves
 * file paths under the "media" authority, and CameraStandIn makes takePicture return the bytes in
 * its static picture field and keeps the opened camera so preview frames can be pushed. Helpers
 * write striped JPEGs, store their feature codes on server rows, find views by text and lay out
 * lists. A finished child screen's result is handed to its parent explicitly with receiveResult.
 * The static state in Gallery and CameraStandIn outlives a test, so each test sets what it needs
 * before opening screens.
 */
package com.dalderel.m.pige.photo;

import static com.dalderel.m.pige.TestHost.click;
import static com.dalderel.m.pige.TestHost.next;
import static com.dalderel.m.pige.TestHost.startAs;
import static com.dalderel.m.pige.TestHost.startServer;
import static com.dalderel.m.pige.TestHost.stop;
import static com.dalderel.m.pige.TestHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customCamera.CameraActivity;
import com.dalderel.m.pige.common.customView.GalleryAlphaFragment;
import com.dalderel.m.pige.common.customView.zXing.CaptureActivity;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.TextureSearchUtil;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.multiImageSelect.view.activity.MultiImageSelectorActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuySuccessActivity;
import com.dalderel.m.pige.publishTexture.view.activity.PPPubTextureActivity;
import com.dalderel.m.pige.publishTexture.view.fragment.PPPubTextureFragment;
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;
import com.dalderel.m.pige.textureSearch.view.activity.TextureSearchResultActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserShopQRCodeActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserTextureActivity;
import com.google.gson.Gson;
import com.dalderel.m.pige.shopManage.view.activity.ShopDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

import javax.imageio.ImageIO;

import pigeserver.PigeServer;

/** 以图搜图、拍照选图裁剪、扫码 (相册、相机是设备：下面的替身把图片交给 app) */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotoTest.CameraStandIn.class)
public class PhotoTest {

    /**
     * Dark when the column lies in an even 50-pixel band: x 0..49 dark, 50..99 light, 100..149
     * dark, so a 400-pixel image gets eight vertical stripes.
     */
    private static final BiPredicate<Integer, Integer> VERTICAL = (x, y) -> x / 50 % 2 == 0;
    /**
     * Same rule on the row index, giving horizontal stripes, so the two patterns produce different
     * feature codes.
     */
    private static final BiPredicate<Integer, Integer> HORIZONTAL = (x, y) -> y / 50 % 2 == 0;

    private PigeServer server;

    @Before
    public void setUp() {
        // A new server per test, so feature codes and status fields that one test writes onto rows
        // are not seen by the next.
        server = startServer();
        // Granted up front so screens skip their permission prompts; the gallery search test
        // revokes storage on purpose to reach the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Pairs with setUp so every test runs against its own server instance.
        stop(server);
    }

    /** 相册：MediaStore 的图片行 */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the list filled by gallery() is the one the registered provider reads; each
         * entry becomes one cursor row holding a file path.
         */
        static final List<String> photos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes whatever columns the caller asked for, but each row carries one
            // value, so it fits a one-column projection only; MatrixCursor rejects rows whose
            // length differs from the column count. Selection, arguments and sort order are
            // ignored, so rows come back in the order gallery() registered them.
            MatrixCursor cursor = new MatrixCursor(projection);
            photos.forEach(p -> cursor.addRow(new Object[]{p}));
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports JPEG, which matches the files photo() writes.
            return "image/jpeg";
        }

        /**
         * The flows only read the gallery; writes change nothing and report no row or count.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** 相机：拍照交出 picture 的 JPEG，预览帧由测试经 invokePreviewCallback 给出 */
    @Implements(Camera.class)
    public static class CameraStandIn extends ShadowCamera {
        /**
         * JPEG bytes handed to the next takePicture; tests that shoot set this before pressing the
         * shutter.
         */
        static byte[] picture;
        /**
         * Kept from the latest open() so tests can reach its shadow to push preview frames, and
         * passed back in the picture callback.
         */
        static Camera opened;

        @Implementation
        protected static Camera open() {
            // Every open() returns camera 0 and records it.
            opened = ShadowCamera.open(0);
            return opened;
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback runs, immediately and on the calling thread, so the camera
            // screen has the picture as soon as its shutter view is clicked; the shutter and raw
            // callbacks are never called.
            jpeg.onPictureTaken(picture, opened);
        }
    }

    /** 400x400 的纹路照片：dark 处深棕，其余浅棕 */
    private static String photo(String name, BiPredicate<Integer, Integer> dark) throws IOException {
        // Fills every pixel of a 400x400 RGB image, using the dark colour wherever the predicate
        // holds.
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                image.setRGB(x, y, dark.test(x, y) ? 0x6b4226 : 0xd2b48c);
            }
        }
        // Written under the app's cache directory and returned as a path, the form both the
        // gallery rows and the result screen take.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        // JPEG is lossy, so decoded pixels only approximate the two colours; the stripe layout is
        // what distinguishes the pictures.
        ImageIO.write(image, "jpg", file);
        return file.getPath();
    }

    /** 发布时存下的特征码：和发布页一样从图片提取 */
    private void published(String table, int keys, String path) {
        // Computes the feature code with the same TextureSearchUtil call on the decoded file and
        // sets it on the row with those keys, so a later search with the same picture can match
        // that row.
        server.find(table, keys).addProperty("featureCode", TextureSearchUtil.getTextureFcBase64String(BitmapFactory.decodeFile(path)));
    }

    private static void gallery(String... photos) {
        // Cleared first because the static list survives from the previous test.
        Gallery.photos.clear();
        Gallery.photos.addAll(List.of(photos));
        // Registered under the authority MediaStore URIs use, so the picker's image queries reach
        // this provider.
        ShadowContentResolver.registerProviderInternal("media", new Gallery());
    }

    private static View button(Activity activity, String text) {
        // The list is not cleared between polls, but the first poll that adds a view ends the
        // wait, and the first match is returned.
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText matches case-insensitive containment, so any view whose text
            // includes the label counts.
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** 子画面结束后把它的结果交回给打开它的画面 */
    private static void answer(Activity parent, Activity child) {
        // Fails unless the child has called finish, so a flow that stalls on the child is reported
        // here.
        assertTrue(child.isFinishing());
        // The child's own starting intent identifies the pending request, so the parent gets the
        // child's result code and data as if the platform had delivered them.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** 纹路搜索的结果页：目标图 photo，结果是这些纹路 */
    private static TextureSearchResultActivity resultScreen(String photo, String... textures) {
        // Gson parses each JSON string, with its unquoted keys, into a PPTextureInfo.
        ArrayList<PPTextureInfo> found = new ArrayList<>();
        for (String t : textures) {
            found.add(new Gson().fromJson(t, PPTextureInfo.class));
        }
        // Opens the result screen directly with a target picture path, search type 2 and the
        // parsed list, so no search request is made.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextureSearchResultActivity.class)
                .putExtra("targetPicPath", photo).putExtra("searchType", 2).putParcelableArrayListExtra("resultInfo", found);
        return Robolectric.buildActivity(TextureSearchResultActivity.class, intent).setup().get();
    }

    /** 列表的一行 (先给列表排一次版) */
    private static View row(RecyclerView list, int position) {
        waitFor(() -> {
            // Measures 1080 wide exactly and up to 4000 tall, then lays out so the RecyclerView
            // creates view holders; this repeats inside the wait because the adapter may fill
            // later.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int results(TextureSearchResultActivity result) {
        // Counts adapter items, not laid-out rows, so rows below the laid-out area still count.
        return ((RecyclerView) result.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    // 首页相机 → 搜现货 → 相册选图 → 裁剪 → 特征码 → 相似的供应和尾货
    @Test
    public void productSearchWithGalleryPhotoListsSimilarSupplyAndStock() throws IOException {
        // The vertical picture is stored on vendor row 1 and stock row 2 and the horizontal one on
        // vendor row 2; the gallery lists horizontal first, then vertical.
        String photo = photo("vertical", VERTICAL);
        String other = photo("horizontal", HORIZONTAL);
        published("vendor", 1, photo);
        published("stock", 2, photo);
        published("vendor", 2, other);
        gallery(other, photo);
        PPHomeActivity home = startAs("13800000002", "vendor123");
        // 新装的 app 还没有存储权限：第一次点相机弹出系统的授权请求，允许后再点
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Storage is taken away so the first camera tap has to ask for both permissions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        click(home.findViewById(R.id.img_btn_camera_activity_home));
        assertArrayEquals(storage, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // 拒绝时 activity 的权限结果处理给出提示
        home.onRequestPermissionsResult(2, storage, new int[]{-1, -1});
        TextView refused = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        assertEquals("您已经禁止了皮皮哥的存储权限，暂时无法使用此功能", refused.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // With storage granted again, the same tap opens the search menu instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        click(home.findViewById(R.id.img_btn_camera_activity_home));
        click(button(home, "搜现货"));
        // Grid position 0 is the camera cell, 1 the horizontal picture and 2 the vertical one, so
        // the click below picks the vertical picture.
        MultiImageSelectorActivity picker = next(MultiImageSelectorActivity.class);
        // 首格是拍照，其后是相册图片
        ((GridView) picker.findViewById(R.id.grid_image)).performItemClick(null, 2, 2);
        answer(home, picker);
        TextureSearchResultActivity result = next(TextureSearchResultActivity.class);
        // The vertical picture's code matches vendor 1 and stock 2 but not vendor 2, giving two
        // results.
        assertEquals(2, results(result));
        // A product search is reported as search type 1, unlike the texture search's 2.
        assertEquals(1, result.getIntent().getIntExtra(TextureSearchResultActivity.SEARCH_TYPE, 0));
        assertTrue(result.resultProductData.stream().allMatch(p -> p.getTitle() != null));
    }

    // 首页相机 → 搜展厅 → 纹路相机拍照 → 裁剪 → 该展厅入驻店铺已上架的相似纹路
    @Test
    public void textureSearchInShowroomWithTextureCamera() throws IOException {
        // Textures 901, 911 and 903 share the vertical picture and 902 has the horizontal one; the
        // expected two results are 901 and 911.
        String photo = photo("vertical", VERTICAL);
        published("texture", 901, photo);
        published("texture", 911, photo);
        published("texture", 903, photo); // 审核未通过
        published("texture", 902, photo("horizontal", HORIZONTAL));
        // The shutter returns the vertical picture's bytes, so the photo taken matches the
        // textures stored with it.
        CameraStandIn.picture = Files.readAllBytes(new File(photo).toPath());
        // An empty gallery leaves the camera cell alone at position 0.
        gallery();
        PPHomeActivity home = startAs("13800000002", "vendor123");
        click(home.findViewById(R.id.img_btn_camera_activity_home));
        click(button(home, "搜南海皮革展厅"));
        MultiImageSelectorActivity picker = next(MultiImageSelectorActivity.class);
        ((GridView) picker.findViewById(R.id.grid_image)).performItemClick(null, 0, 0);
        CameraActivity camera = next(CameraActivity.class);
        // The camera shadow returns picture at once, so the camera screen can finish on this
        // click.
        click(camera.findViewById(R.id.takepicture));
        answer(picker, camera);
        // The picker marks a camera-taken picture with selectPictureType 200 before passing it to
        // the home screen.
        assertEquals(200, shadowOf(picker).getResultIntent().getIntExtra("selectPictureType", 0));
        answer(home, picker);
        TextureSearchResultActivity result = next(TextureSearchResultActivity.class);
        assertEquals(2, results(result));
        assertEquals(2, result.getIntent().getIntExtra(TextureSearchResultActivity.SEARCH_TYPE, 0));
    }

    // 结果页点目标图看大图；再搜一次，没有相似的时提示发采购
    @Test
    public void resultScreenShowsPictureFullScreenAndSearchesAgain() throws IOException {
        // Only texture 901 carries the vertical code, and the gallery holds only a horizontal
        // picture, so the second search finds nothing.
        String photo = photo("vertical", VERTICAL);
        published("texture", 901, photo);
        gallery(photo("horizontal", HORIZONTAL));
        startAs("13800000002", "vendor123");
        TextureSearchResultActivity result = resultScreen(photo, "{keys:901,textureCode:'QS-8801'}", "{keys:911,textureCode:'NN-0101'}");
        // Taps the target picture of row 1, the second result.
        click(row(result.findViewById(R.id.recycler_view), 1).findViewById(R.id.image_targeter));
        assertTrue(result.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GalleryAlphaFragment);
        // current records which row's picture is shown full screen, here 1.
        assertEquals(1, result.current);
        // 返回只关掉大图，目标图还在
        result.onBackPressed();
        assertFalse(result.isFinishing());
        assertTrue(new File(photo).exists());
        // 改搜现货又取消选图：点结果仍打开纹路详情
        click(result.findViewById(R.id.pp_ab_camera));
        click(button(result, "搜现货"));
        MultiImageSelectorActivity cancelled = next(MultiImageSelectorActivity.class);
        // Backing out of the picker cancels it; its result is still handed back so the screen
        // handles the cancel.
        cancelled.onBackPressed();
        answer(result, cancelled);
        // Row 0's result picture must still open texture detail after the cancelled search.
        click(row(result.findViewById(R.id.recycler_view), 0).findViewById(R.id.image_result));
        assertEquals(PPTextureDetailActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        click(result.findViewById(R.id.pp_ab_camera));
        click(button(result, "搜纹路"));
        // Position 0 is the camera cell, so position 1 below is the only gallery picture, the
        // horizontal one.
        MultiImageSelectorActivity picker = next(MultiImageSelectorActivity.class);
        ((GridView) picker.findViewById(R.id.grid_image)).performItemClick(null, 1, 1);
        answer(result, picker);
        // No stored code matches the horizontal picture, so the screen stays open and shows the
        // prompt toast.
        waitFor(() -> "没有找到相似的纹路，发个采购试试？".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(result.isFinishing());
    }

    // 结果页筛选工艺：只留压花的纹路，点掉筛选标签又全部显示
    @Test
    public void resultScreenFiltersByTechnics() throws IOException {
        startAs("13800000002", "vendor123");
        // Textures 901 and 911 use technics 2 and 902 uses technics 1.
        TextureSearchResultActivity result = resultScreen(photo("vertical", VERTICAL),
                "{keys:901,textureCode:'QS-8801',technicsId:2}", "{keys:902,textureCode:'QS-8802',technicsId:1}", "{keys:911,textureCode:'NN-0101',technicsId:2}");
        click(result.findViewById(R.id.pp_ab_action));
        waitFor(() -> result.findViewById(R.id.recycler_view_technics) != null);
        // Row 1 of the technics list selects technics 2 in this data.
        click(row(result.findViewById(R.id.recycler_view_technics), 1)); // 压花
        click(result.findViewById(R.id.btn_done));
        assertEquals(2, results(result));
        // After the filter only 901 and 911 remain, both with technics 2.
        assertTrue(result.filterTextureData.stream().allMatch(t -> t.getTechnicsId() == 2));
        // The head list shows the active filter as a chip; tapping it clears the filter and all
        // three return.
        click(row(result.findViewById(R.id.recycler_view_head), 0));
        assertEquals(3, results(result));
    }

    // 买家在结果页发采购：目标图成为采购的图片
    @Test
    public void resultScreenPublishesBuyRequestWithTargetPicture() throws IOException {
        // A buyer account, the role for which the result screen offers to publish a buy request.
        startAs("13800000001", "buyer123");
        TextureSearchResultActivity result = resultScreen(photo("vertical", VERTICAL), "{keys:901,textureCode:'QS-8801'}", "{keys:911,textureCode:'NN-0101'}");
        click(result.findViewById(R.id.pp_textView));
        PPPubBuyActivity pub = next(PPPubBuyActivity.class);
        ((EditText) pub.findViewById(R.id.edt_tips)).setText("找这种竖条纹路的革");
        ((EditText) pub.findViewById(R.id.edt_buy_count)).setText("300");
        // Opens the material list; its first row is chosen as the required material.
        click(pub.findViewById(R.id.edt_buy_yaoqiu));
        click(row(pub.findViewById(R.id.recycler_view_material), 0));
        // The action is pressed twice before the success screen opens.
        click(pub.findViewById(R.id.pp_ab_action));
        click(pub.findViewById(R.id.pp_ab_action));
        next(PPPubBuySuccessActivity.class);
        // The buy request stores one product image, the result screen's target picture.
        assertEquals(1, server.table("buy").get(0).getAsJsonArray("productImages").size());
    }

    // 生产商发布纹路 (图片上传、特征码) → 审核通过 → 我的纹路里拍照搜 → 找到它，图片按尺寸后缀给出
    @Test
    public void publishedTextureIsFoundByPhotoInMyLibrary() throws IOException {
        String photo = photo("vertical", VERTICAL);
        // Both textures carry the vertical code, but 911 belongs to another account, so only 901
        // and the new texture should be found in this account's library.
        published("texture", 901, photo);
        published("texture", 911, photo); // 别家的
        // The shutter later returns the same vertical picture that is published below.
        CameraStandIn.picture = Files.readAllBytes(new File(photo).toPath());
        PPHomeActivity home = startAs("13800000003", "maker123");
        View button = home.findViewById(R.id.btn_publish_texture);
        // The publish button is driven with a raw down and up touch pair at the same instant
        // rather than a click.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        PPPubTextureActivity publish = next(PPPubTextureActivity.class);
        // Gives the publish fragment the result a crop screen returns, request code 201 with
        // clippedPicPath, so the vertical picture becomes the texture image.
        publish.getSupportFragmentManager().findFragmentByTag(PPPubTextureFragment.class.getName())
                .onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("clippedPicPath", photo));
        ((EditText) publish.findViewById(R.id.edt_texture_code)).setText("QS-9001");
        click(publish.findViewById(R.id.pp_ab_action));
        UserTextureActivity mine = next(UserTextureActivity.class);
        // The newest texture row is the one just published; setting checkStatus 0 marks it
        // approved so it can appear in results.
        server.table("texture").get(server.table("texture").size() - 1).addProperty("checkStatus", 0); // 后台审核通过
        click(mine.findViewById(R.id.icon_camera_texture));
        click(button(mine, "拍照"));
        CameraActivity camera = next(CameraActivity.class);
        click(camera.findViewById(R.id.takepicture));
        answer(mine, camera);
        TextureSearchResultActivity result = next(TextureSearchResultActivity.class);
        // Two results: texture 901 and the newly published QS-9001.
        assertEquals(2, results(result));
        String url = result.resultTextureData.stream().filter(t -> "QS-9001".equals(t.getTextureCode())).findFirst().get().getShowImg();
        // The small-mid image URL from QNImageUtils is reduced to its path and fetched from the
        // test server, which must return an image 200 pixels wide.
        BufferedImage small = ImageIO.read(new URL(server.url() + new URL(QNImageUtils.getQNSmallMidImg(url)).getPath()));
        assertEquals(200, small.getWidth());
    }

    // 多选时最多选 max_select_count 张，完成后交回所选 (发布页等传入的参数)
    @Test
    public void multiPickerStopsAtMaxCount() throws IOException {
        gallery(photo("vertical", VERTICAL), photo("horizontal", HORIZONTAL));
        // show_camera false removes the camera cell, so grid positions map straight to pictures; a
        // limit of 1 in count mode 1 allows a single pick.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiImageSelectorActivity.class)
                .putExtra("show_camera", false).putExtra("max_select_count", 1).putExtra("select_count_mode", 1);
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup().get();
        GridView grid = picker.findViewById(R.id.grid_image);
        grid.performItemClick(null, 0, 0);
        // The second pick goes over the limit and is refused with a toast.
        grid.performItemClick(null, 1, 1);
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        click(picker.findViewById(R.id.btn_commit));
        // Only the first picture's path is returned in select_result.
        assertEquals(1, shadowOf(picker).getResultIntent().getStringArrayListExtra("select_result").size());
    }

    // 贸易商首页扫一扫 → 相机预览帧里的店铺二维码 (“店铺二维码”画面生成的) → 打开该店铺
    @Test
    public void scanShopQrCodeOpensTheShop() throws Exception {
        PPHomeActivity home = startAs("13800000002", "vendor123");
        // The QR screen is built separately to obtain the shop code exactly as the app draws it.
        ImageView qr = Robolectric.buildActivity(UserShopQRCodeActivity.class).setup().get().findViewById(R.id.img_qr);
        waitFor(() -> qr.getDrawable() != null);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        click(home.findViewById(R.id.icon_leather_cart_home));
        CaptureActivity capture = next(CaptureActivity.class);
        // 640x480 的 NV21 预览帧，亮度平面在前
        byte[] frame = new byte[640 * 480 * 3 / 2];
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // The code's bitmap is read at offsets 0..399 in both axes and placed at x
                // 120..519, y 40..439; black pixels become luma 0 and everything else, including
                // the border, 255.
                frame[y * 640 + x] = (byte) (x >= 120 && x < 520 && y >= 40 && y < 440 && code.getPixel(x - 120, y - 40) == Color.BLACK ? 0 : 255);
            }
        }
        // 没有二维码的帧跳过，等下一帧
        shadowOf(CameraStandIn.opened).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertFalse(capture.isFinishing());
        shadowOf(CameraStandIn.opened).invokePreviewCallback(frame);
        answer(home, capture);
        ShopDetailInfoActivity shop = next(ShopDetailInfoActivity.class);
        // The shop screen receives 2 under the extra "0", the vendor account that is logged in.
        assertEquals(2, shop.getIntent().getIntExtra("0", 0));
    }
}
