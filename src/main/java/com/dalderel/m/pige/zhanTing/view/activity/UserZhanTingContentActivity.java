/*
 * Displays a three-column grid of actions for one exhibition hall and routes each tap to the
 * matching screen. The hall id, name and the user's entry status come from the launching intent,
 * and the name becomes the title. A status of 0, which is also what a missing extra gives, turns
 * every tap into a dialog offering a web page about entering that hall. Any other status
 * dispatches by comparing the tapped cell's button text with the adapter's text table.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.userInfoManage.adapter.UserZhanTingContentAdapter;
import com.dalderel.m.pige.webview.view.BBSWebViewActivity;
import com.dalderel.m.pige.zhanTing.model.ZhanTingInfo;

import java.util.List;

public class UserZhanTingContentActivity extends PPBaseActivity implements ItemClickProxy {

    List<ZhanTingInfo> mDataList;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.pp_ab_title)
    TextView title;

    int zhanTingId;

    String zhanTingName;

    /**
     * 0 blocks every grid action behind the dialog in onItemClick; any other value lets taps
     * through.
     */
    int userEnterStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_zhanting_content);
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    private void initChildViews() {
        zhanTingId = getIntent().getIntExtra("zhanTingId", 0);
        userEnterStatus = getIntent().getIntExtra("userEnterStatus", 0);
        zhanTingName = getIntent().getStringExtra("zhanTingName");
        title.setText(zhanTingName);
        initRecyclerViewLayput();
    }

    private void initRecyclerViewLayput() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // The height is the screen width minus 90 dp converted to pixels; the layout params are
        // changed in place and take effect at the next layout pass.
        recyclerView.getLayoutParams().height = SrnUtil.getSrcWidth() - SrnUtil.dip2px(90);
        // This activity is the adapter's click proxy, so its onItemClick receives every cell tap.
        RecyclerView.Adapter adapter = new UserZhanTingContentAdapter(this);
        ((UserZhanTingContentAdapter) adapter).setListener(this);
        ((UserZhanTingContentAdapter) adapter).setIsShowBottom(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        if (userEnterStatus == 0) {
            CustomAlertDialog dialog = new CustomAlertDialog(this, "抱歉，未入驻暂不能查看~", "了解如何入驻", false, false, "");
            dialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
            dialog.setMesTextSize(16);
            // The acknowledge button opens the hall's page in the in-app web view, with zhanTingId
            // inserted into the address, and then closes the dialog.
            dialog.setOnClickIKnowListener(new CustomAlertDialog.OnClickIKnowListener() {
                @Override
                public void doIKnow() {
                    Intent intent = new Intent(UserZhanTingContentActivity.this, BBSWebViewActivity.class);
                    intent.putExtra("WebViewActivity_URL", "https://user.app.example:443/app/html/exhibition/exh-" + zhanTingId + ".html");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Dispatch is keyed by the displayed text, not by position: text[0] to text[3] lead to
            // the texture, hall visit, per-texture visit and guest visit screens. Text matching
            // none of them does nothing, and the holder must be an InnerVH for the cast to hold.
            String btnText = ((UserZhanTingContentAdapter.InnerVH) holder).tvButton.getText().toString();
            if (btnText.equals(UserZhanTingContentAdapter.text[0])) {
                // Only the id is passed here; the other three screens also get the name.
                Intent intent = new Intent(this, UserZhantingTextureActivity.class);
                intent.putExtra("zhanTingId", zhanTingId);
                startActivity(intent);
            } else if (btnText.equals(UserZhanTingContentAdapter.text[1])) {
                Intent intent = new Intent(this, ZhanTingVisitListActivity.class);
                intent.putExtra("zhanTingId", zhanTingId);
                intent.putExtra("zhanTingName", zhanTingName);
                startActivity(intent);
            } else if (btnText.equals(UserZhanTingContentAdapter.text[2])) {
                Intent intent = new Intent(this, PorVisitListActivity.class);
                intent.putExtra("zhanTingId", zhanTingId);
                intent.putExtra("zhanTingName", zhanTingName);
                startActivity(intent);
            } else if (btnText.equals(UserZhanTingContentAdapter.text[3])) {
                Intent intent = new Intent(this, GuestVisitListActivity.class);
                intent.putExtra("zhanTingId", zhanTingId);
                intent.putExtra("zhanTingName", zhanTingName);
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.pp_ab_back})
    public void onBackButtonClick() {
        // Closes this screen directly instead of going through onBackPressed.
        finish();
    }
}
