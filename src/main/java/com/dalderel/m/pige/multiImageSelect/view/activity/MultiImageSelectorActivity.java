/*
 * Shows the device's gallery images in a grid, optionally with a camera cell at position 0, and
 * returns chosen file paths to the caller. onCreate reads the intent extras that set the camera
 * cell, the pick limit, the mode and which camera to use, then fills images before attaching the
 * adapter. Each tap goes through onImageClick, which either launches a camera, finishes at once in
 * single mode, or toggles a path in selected. The list selected is shared by the adapter's check
 * boxes, the commit label and answer, which puts it into the result intent with a picture type and
 * finishes. A camera result adds its path to selected and answers with type 200.
 */
package com.dalderel.m.pige.multiImageSelect.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.customCamera.CameraActivity;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择: 相册图片宫格, 首格拍照 (show_camera), 单选或多选 (select_count_mode 0/1),
 * 返回 select_result 路径列表和 selectPictureType (200 拍照, 199 相册)
 */
public class MultiImageSelectorActivity extends PPBaseActivity {
    /**
     * Public request code a caller can use when starting this screen; nothing in this class reads
     * it.
     */
    public static final int REQUEST_IMAGE = 2;
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_USE_CUSTOM_CAMERA = "use_custom_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_PICTURE_TYPE = "selectPictureType";
    /**
     * Any mode value other than 0 behaves as multi-select, including the default of 1.
     */
    public static final int MODE_SINGLE = 0;
    /**
     * Both camera paths use this one request code, so onActivityResult handles them in one branch.
     */
    private static final int REQUEST_CAMERA = 100;

    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.grid_image)
    GridView gridImage;

    private boolean showCamera;
    private int maxCount;
    private int mode;
    private boolean useCustomCamera;
    /**
     * Gallery file paths, newest first. A grid position maps to an index here, shifted by one when
     * the camera cell is shown.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Declared as ArrayList because putStringArrayListExtra needs that type. The result keeps the
     * order in which paths were added.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    /**
     * Set only on the system-camera path just before launch, and read back in onActivityResult.
     */
    private File photoFile;//系统相机的照片文件
    private final ImageAdapter adapter = new ImageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_image_selector);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // The defaults are: camera cell shown, limit of 9, multi mode (1), and the system camera.
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, 1);
        useCustomCamera = intent.getBooleanExtra(EXTRA_USE_CUSTOM_CAMERA, false);

        title.setText("选择图片");
        // In single mode the commit button is hidden, because a tap on an image finishes the
        // screen at once.
        btnCommit.setVisibility(mode == MODE_SINGLE ? View.GONE : View.VISIBLE);
        // Called before any pick, so with the default limit the label starts as 完成(0/9) and the
        // button starts disabled.
        updateCommit();
        // Images are loaded before the adapter is set, so the adapter's first getCount already
        // counts them.
        loadImages();
        gridImage.setAdapter(adapter);
        gridImage.setOnItemClickListener((parent, view, position, id) -> onImageClick(position));
    }

    // 相册图片, 新的在前
    private void loadImages() {
        // Fetches only the DATA column, which holds the file path, sorted by DATE_ADDED in
        // descending order.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves images empty, so the grid holds just the camera cell, or nothing
        // when the cell is off.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
    }

    private void onImageClick(int position) {
        if (showCamera && position == 0) {
            // In multi mode the camera is refused once the limit is reached, because its photo
            // would be added to selected. Single mode always allows it.
            if (mode != MODE_SINGLE && selected.size() >= maxCount) {
                MsgUtil.toast("最多只能选择" + maxCount + "张图片");
                return;
            }
            openCamera();
            return;
        }
        // Turns the grid position into an image index. For example, with the camera cell shown,
        // position 3 reads images[2].
        String path = images.get(showCamera ? position - 1 : position);
        // Single mode adds the tapped path and answers with type 199 right away. No toggle or
        // limit check applies.
        if (mode == MODE_SINGLE) {
            selected.add(path);
            answer(199);
            return;
        }
        // A second tap on a chosen path removes it. Removal is never blocked by the limit.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            MsgUtil.toast("最多只能选择" + maxCount + "张图片");
            return;
        } else {
            selected.add(path);
        }
        // Redraws the grid so the check boxes match selected, then refreshes the counter label.
        adapter.notifyDataSetChanged();
        updateCommit();
    }

    private void updateCommit() {
        btnCommit.setText("完成(" + selected.size() + "/" + maxCount + ")");
        // The button stays disabled while nothing is chosen, so commit never answers with an empty
        // list.
        btnCommit.setEnabled(!selected.isEmpty());
    }

    private void openCamera() {
        if (useCustomCamera) {
            // The custom camera returns its own file path in the result extras, so no output file
            // is prepared here.
            startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CAMERA);
        } else {
            // The file name is made unique by the current time in milliseconds and lives in the
            // app's external cache directory.
            photoFile = new File(getExternalCacheDir(), "pige" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes to a content URI from FileProvider; the authority string must
            // match a provider declared for the app.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.dalderel.m.pige.fileProvider", photoFile));
            // Grants the camera app permission to write to that URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, leaving the selection and the screen as they
        // were.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The custom camera supplies its path as an extra, while the system camera wrote its
            // image to photoFile.
            selected.add(useCustomCamera ? data.getStringExtra(CameraActivity.CLIPPED_PIC_PATH) : photoFile.getAbsolutePath());
            answer(200);
        }
    }

    @OnClick({R.id.pp_ab_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            // Finishing without setResult returns RESULT_CANCELED to the caller.
            finish();
        } else {
            answer(199);
        }
    }

    /**
     * Sends selected as it is, under EXTRA_RESULT, together with the picture type, then closes
     * this screen.
     */
    private void answer(int pictureType) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        data.putExtra(EXTRA_PICTURE_TYPE, pictureType);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Adds one cell when the camera is shown. For example, 20 images give 21 cells.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when one is given, and inflates a new one only otherwise.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.multi_image_selector_item, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
            if (showCamera && position == 0) {
                image.setImageResource(android.R.drawable.ic_menu_camera);
                // The camera cell has no check box.
                checkBox.setVisibility(View.GONE);
            } else {
                String path = images.get(showCamera ? position - 1 : position);
                // Asks ImageUtils for a bitmap of the path at 200 by 200 each time the cell binds.
                image.setImageBitmap(ImageUtils.getSmallBitMap(path, 200, 200));
                checkBox.setVisibility(mode == MODE_SINGLE ? View.GONE : View.VISIBLE);
                // Visibility and checked state are set on every bind, because a recycled cell may
                // carry the state of another path.
                checkBox.setChecked(selected.contains(path));
            }
            return convertView;
        }
    }
}
