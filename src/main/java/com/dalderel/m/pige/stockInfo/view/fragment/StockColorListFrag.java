/*
 * Shows a stock item's color card list together with its texture image, name, deal price and price
 * unit. All of this data comes from the detail model held by the host PPStockDetailInfoActivity.
 * onCreateView inflates the layout, binds the annotated views with ButterKnife, and fills them in
 * setupView before returning the view. The close button reports back to the activity through the
 * interaction listener and does not dismiss anything itself.
 */
package com.dalderel.m.pige.stockInfo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.stockInfo.adapter.StockColorCardInfoAdapter;
import com.dalderel.m.pige.stockInfo.model.PPSDetailInfoModel;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;

import java.util.ArrayList;

public class StockColorListFrag extends PPBaseFragment {

    @BindView(R.id.img_texture)
    public CircleRadiusImageView imgTexture;

    @BindView(R.id.tv_pm)
    public TextView tvPm;

    @BindView(R.id.buyPrice)
    public TextView buyPrice;

    @BindView(R.id.buyCountUnit)
    public TextView buyCountUnit;

    @BindView(R.id.btn_close)
    public Button btnClose;

    @BindView(R.id.recycler_view_color)
    public RecyclerView recyclerViewColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stock_color_list_dialog, container, false);
        // The Unbinder is stored in the field inherited from PPBaseFragment. The bound view fields
        // stay valid only until it is used.
        unbinder = ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    private void setupView() {
        // The host must be a PPStockDetailInfoActivity; any other activity makes this cast throw
        // ClassCastException.
        PPStockDetailInfoActivity activity = (PPStockDetailInfoActivity)getActivity();
        PPSDetailInfoModel model = activity.getDetailMdl();

        VolleyHelper.setNetworkImage(imgTexture, QNImageUtils.getQNSmallMidImg(model.getStockInfoMdl().getTextureImage()));
        tvPm.setText(model.getStockInfoMdl().getPinMing());
        buyPrice.setText(StringUtils.formatPrice(model.getStockInfoMdl().getDealPrice()));
        // getPriceUnit maps the product's length unit code, passed through Integer.valueOf, to the
        // unit text shown after the price.
        buyCountUnit.setText(CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(model.getStockInfoMdl().getProductLengthUnit())));
        btnClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Passes this fragment to the activity's listener, which decides what closing
                // means.
                mInteracteActivityListener.onFragmentInteraction(StockColorListFrag.this);
            }
        });

        // The list's height is set from the card count, so it shows every row at once. For
        // example, 3 cards give 3 × dip2px(44) px, and an empty or missing list gives 0.
        if (model.getStockInfoMdl().getColorCardDetailInfo() == null) {
            // Storing the empty list back into the model means the adapter and the height
            // calculation below both read the same non-null list.
            model.getStockInfoMdl().setColorCardDetailInfo(new ArrayList<>());
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter receives the model's own list, plus the unit text used for each row.
        StockColorCardInfoAdapter colorCardInfoAdapter = new StockColorCardInfoAdapter(getActivity(), model.getStockInfoMdl().getColorCardDetailInfo(), CodeBook.LengthUnit.getPriceUnit( model.getStockInfoMdl().getProductLengthUnit()));
        recyclerViewColor.setLayoutManager(mLayoutManager);
        recyclerViewColor.setAdapter(colorCardInfoAdapter);
        // one 44dp row per color card
        recyclerViewColor.getLayoutParams().height = SrnUtil.dip2px(44) * model.getStockInfoMdl().getColorCardDetailInfo().size();

    }
}
