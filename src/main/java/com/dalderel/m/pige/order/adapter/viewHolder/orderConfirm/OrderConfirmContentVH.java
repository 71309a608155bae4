/*
 * Holder for one product row on the order confirmation list, adding a color toggle, a color list
 * and a total to the base content holder. Both click listeners look up the row's view model at the
 * current adapter position in the adapter's data source and cast its payload to OrderProductInfo.
 * The color toggle flips a show flag and asks the adapter to redraw the row. A tap on the product
 * image opens a vendor or stock detail screen depending on the product type. txtShowColor and
 * pImage are used right after the super constructor returns, so they must already be bound by
 * then.
 */
package com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.order.adapter.OrderConfirmAdapter;
import com.dalderel.m.pige.order.adapter.OrderSelectProductAdapter;
import com.dalderel.m.pige.order.adapter.viewHolder.OrderBaseContentVH;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

public class OrderConfirmContentVH extends OrderBaseContentVH {
    public OrderSelectProductAdapter selectedAdapter;
    /**
     * Tapping this text flips whether the row's color information is shown.
     */
    @BindView(R.id.txtShowColor)
    public TextView txtShowColor;
    @BindView(R.id.selectColorRecyclerView)
    public RecyclerView selectColorRecyclerView;
    @BindView(R.id.txtTotalMoney)
    public TextView txtTotalMoney;

    public OrderConfirmContentVH(View itemView, final OrderConfirmAdapter adapter) {
        super(itemView, adapter);

        // The listeners are built inside the constructor so they capture the final adapter
        // parameter.
        View.OnClickListener toggleColorListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or
                // laid out. Returning early avoids calling get(-1) on the data source.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The cast assumes content rows carry an OrderProductInfo payload. Any other
                // payload type throws ClassCastException.
                PPOrderViewModel viewModel = adapter.getDataSource().get(position);
                OrderProductInfo productInfo = (OrderProductInfo) viewModel.getObj();
                // The flag is flipped in place on the shared model, for example from false to
                // true. notifyItemChanged then makes the adapter rebind this row so the new flag
                // can be reflected.
                productInfo.setIsShowColorInfo(!productInfo.isShowColorInfo());
                adapter.notifyItemChanged(position);
            }
        };

        View.OnClickListener productClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PPOrderViewModel viewModel = adapter.getDataSource().get(position);
                OrderProductInfo productInfo = (OrderProductInfo) viewModel.getObj();
                // A proType of 0 opens the vendor detail screen. Any other value, for example 1,
                // opens the stock detail screen.
                if (productInfo.getProType() == 0)  {
                    PPVendorInfo vendorInfo = new PPVendorInfo();
                    // Only the keys are set on the new info object, taken from the product id. The
                    // detail screen receives nothing else from this row.
                    vendorInfo.setKeys(productInfo.getProductId());
                    Intent intent = new Intent(itemView.getContext(), PPVendorDetailInfoActivity.class);
                    // The extra key is the class's fully qualified name, so the detail activity
                    // must read it under that same key.
                    intent.putExtra(PPVendorInfo.class.getName(), vendorInfo);
                    itemView.getContext().startActivity(intent);
                } else {
                    PPStockInfo stockInfo = new PPStockInfo();
                    stockInfo.setKeys(productInfo.getProductId());
                    Intent intent = new Intent(itemView.getContext(), PPStockDetailInfoActivity.class);
                    intent.putExtra(PPStockInfo.class.getName(), stockInfo);
                    itemView.getContext().startActivity(intent);
                }
            }
        };

        // pImage comes from the base holder. The product screen opens only from the image, not
        // from the whole row.
        pImage.setOnClickListener(productClickListener);
        txtShowColor.setOnClickListener(toggleColorListener);
    }

}
