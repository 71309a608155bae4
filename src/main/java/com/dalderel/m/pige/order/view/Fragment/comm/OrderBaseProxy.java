/*
 * Shared order-list logic for the buyer and seller sides. It flattens orders into header, product
 * and footer rows for a RecyclerView adapter, and runs the close and delete flows against the
 * server. Closing first loads close reasons, then shows a single-choice dialog and posts the close
 * with the chosen reason code. After that it adjusts the logged-in user's counters, sets a new
 * status on the order, and removes the order's rows or refreshes the detail screen. An instance
 * works either inside a list fragment, which it reloads directly, or from the detail activity with
 * no fragment, where it sets preference flags or finishes the screen instead.
 */
package com.dalderel.m.pige.order.view.Fragment.comm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.SelectAdapterModel;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.controller.OrderBaseController;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.Fragment.PPBuyOrderFrag;
import com.dalderel.m.pige.order.view.Fragment.PPSellOrderFrag;
import com.dalderel.m.pige.order.view.activity.PPOrderDetailActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply only the row click handling; closing, deleting, row building and row removal
 * are shared here.
 */
public abstract class OrderBaseProxy {
    /**
     * BUYER and SELLER pick which party's company heads each order, which reason list is requested
     * (sent as buySellType), and which status and counters change on close.
     */
    public static final int BUYER = 1;
    public static final int SELLER = 2;

    /**
     * Null when used from the detail activity, in which case refreshOrderListView writes
     * preference flags instead of reloading a fragment.
     */
    protected PPBaseFragment fragment;
    Activity mContext;
    private final PPOrderDetailActivity mActivity;

    /**
     * The dialogs and progress indicators use the fragment's activity when a fragment is given,
     * otherwise the detail activity.
     */
    public OrderBaseProxy(PPBaseFragment baseFrag, PPOrderDetailActivity activity) {
        fragment = baseFrag;
        mActivity = activity;
        if (fragment != null) {
            mContext = fragment.getActivity();
        } else {
            mContext = mActivity;
        }
    }

    public abstract void onItemClick(RecyclerView.ViewHolder holder, int position, OrderBaseAdapter adapter);

    /**
     * Each order adds one header row, one content row per product, and one footer row, so an order
     * with two products takes four rows. Null or empty input gives a new empty list.
     */
    public static List<PPOrderViewModel> getPreOrderList(List<PPOrderInfoModel> list, int buyOrSell) {
        List<PPOrderViewModel> dataSource = new ArrayList<>();
        if (null == list || list.isEmpty()) {
            return dataSource;
        }

        String company = "";
        for (int i = 0; i < list.size(); i++) {
            PPOrderInfoModel order = list.get(i);
            if (buyOrSell == BUYER) {
                // On the buyer side the header shows the seller's company and the seller's keys as
                // company id. On the seller side it shows the buyer's company name and buyer id.
                company = order.getSellUserInfo().getCompany();
                dataSource.add(getHeaderModel(company, dataSource.size(), order, buyOrSell));
            } else {
                company = order.getBuyUserCompanyName();
                dataSource.add(getHeaderModel(company, dataSource.size(), order, buyOrSell));
            }
            for (OrderProductInfo productInfo : order.getOrderProductInfo()) {
                dataSource.add(getContentModel(productInfo));
            }

            // The footer carries the seller info on both sides.
            dataSource.add(getFooterModel(order, dataSource.size()));
        }

        return dataSource;
    }

    private static PPOrderViewModel getContentModel(OrderProductInfo content) {
        PPOrderViewModel model = new PPOrderViewModel();
        model.setObj(content);
        // view type: order content row
        model.setViewType(OrderBaseAdapter.VT_CONTENT);
        // Content rows are keyed by the product's order id, while header and footer rows use the
        // order's keys.
        model.setKey(content.getOrderId());
        return model;
    }


    private static PPOrderViewModel getHeaderModel(String title, int keys, PPOrderInfoModel order, int buyOrSell) {
        OrderHeaderMdl header = new OrderHeaderMdl();
        header.setOrderInfo(order);
        header.setCompany(title);
        if (buyOrSell == BUYER) {
            header.setCompanyId(order.getSellUserInfo().getKeys());
        } else {
            header.setCompanyId(order.getBuyUserId());
        }
        PPOrderViewModel model = new PPOrderViewModel();
        model.setObj(header);
        // view type: order header row
        model.setViewType(OrderBaseAdapter.VT_HEADER);
        model.setKey(order.getKeys());
        return model;
    }

    private static PPOrderViewModel getFooterModel(PPOrderInfoModel order, int keys) {
        PPOrderViewModel model = new PPOrderViewModel();
        OrderFooterMdl footer = new OrderFooterMdl();
        footer.setOrderInfo(order);
        footer.setSeller(order.getSellUserInfo());
        model.setObj(footer);
        // view type: order footer row
        model.setViewType(OrderBaseAdapter.VT_FOOTER);
        model.setKey(order.getKeys());
        return model;
    }

    /**
     * Removes an order's rows after a close or delete, where position is the last row of that
     * order. The row at position and the product rows above it always go. The header goes too when
     * it sits just above those product rows, or they start at row 1, and the next row is a header
     * or the list end. Position must be at least 2, or the lookup above the product rows is out of
     * range.
     */
    public static void updateList(int position, OrderBaseAdapter adapter) {
        List<PPOrderViewModel> dataSource = adapter.getDataSource();
        // This is the last index, not the count.
        int size = dataSource.size() - 1;

        boolean isEnd = false;
        if (position == size) {
            isEnd = true;
        }
        if (!isEnd) {
            // A header right after position means the row at position ends its order.
            PPOrderViewModel posViewModel = dataSource.get(position + 1);
            isEnd = posViewModel.getViewType() == OrderBaseAdapter.VT_HEADER;
        }

        int startPos = position - 1;
        // Walks upward while the row above is a content row, stopping at 1 so startPos - 1 never
        // drops below 0. For example, with position 5, content rows at 3 and 4, and a header at 2,
        // startPos goes 4 then 3 and stops because row 2 is a header.
        while (startPos > 1 && dataSource.get(startPos - 1).getViewType() == OrderBaseAdapter.VT_CONTENT) {
            startPos--;
        }
        boolean isBegin = false;
        if (startPos == 1) {
            isBegin = true;
        }
        if (!isBegin) {
            PPOrderViewModel posViewModel = dataSource.get(startPos - 1);
            isBegin = posViewModel.getViewType() == OrderBaseAdapter.VT_HEADER;
        }

        boolean isRemoveHeader = false;
        if (isBegin && isEnd) {
            isRemoveHeader = true;
        }

        // Removing from the highest index down keeps the lower indexes still to be removed in
        // place.
        for (int i = position; i >= startPos; i--) {
            dataSource.remove(i);
        }
        if (isRemoveHeader) {
            // Only rows above the header were removed, so its index is unchanged. Lowering
            // startPos makes the notified range include it.
            dataSource.remove(startPos - 1);
            startPos--;
        }
        // Indexes are the ones from before removal. For example, position 2 with a header removes
        // rows 0 to 2, so startPos is 0 and the count is 3. Without the header, startPos is the
        // order's first product row.
        adapter.notifyItemRangeRemoved(startPos, position - startPos + 1);
    }

    /**
     * Does not close at once: it starts the reason lookup, and the actual close happens only after
     * the user picks a reason.
     */
    public void closeOrder(final int pos, final OrderBaseAdapter adapter, final PPOrderInfoModel order, final int type) {
        getCancelReason(pos, adapter, order, type);
    }

    public void getCancelReason(final int position, final OrderBaseAdapter adapter, final PPOrderInfoModel order, final int type) {
        // The progress dialog is dismissed in onFinish, so it closes on both success and failure.
        final ProgressDialog pg = MsgUtil.show(mContext);
        RequestParams params = new RequestParams();
        params.put("buySellType", type);
        JsonSerializerProxyForList<SelectAdapterModel> proxy = new JsonSerializerProxyForList<SelectAdapterModel>() {
            @Override
            public void success(List<SelectAdapterModel> t, Header[] headers, String response) {
                // The reason dialog opens only when the response check passes. Otherwise the
                // fallback message is passed on for display.
                if (NetUtil.requestSuccess(response, "加载取消订单的理由失败，请稍候重试")) {
                    showCloseReason(t, order, type, position, adapter);
                }
            }

            @Override
            public void failure(int errCode, Header[] headers, String response, Throwable throwable) {
                // The failure path runs the same response check with the same fallback message and
                // ignores its result.
                NetUtil.requestSuccess(response, "加载取消订单的理由失败，请稍候重试");
            }

            @Override
            public void onFinish() {
                pg.dismiss();
            }
        };
        NetUtil.post("/order/selectCloseReason", params, SelectAdapterModel.class, proxy);
    }

    private void showCloseReason(final List<SelectAdapterModel> models, final PPOrderInfoModel order, final int type, final int position, final OrderBaseAdapter adapter) {
        ArrayAdapter<SelectAdapterModel> adapterDlg = new ArrayAdapter<SelectAdapterModel>(mContext, R.layout.sp_list_item, models);
        // Item 0 is preselected, and tapping any item closes the order at once with that reason,
        // since there is no confirm button.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("选择关闭理由").setSingleChoiceItems(adapterDlg, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SelectAdapterModel item = models.get(which);
                closeOrder(item, order, type, position, adapter);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void closeOrder(final SelectAdapterModel model, final PPOrderInfoModel order, final int type, final int position, final OrderBaseAdapter adapter) {
        final ProgressDialog pg = MsgUtil.show(mContext);
        // Sends the order keys, the side, and the chosen reason's code.
        OrderBaseController.closeOrder(order.getKeys(), type, model.getCode(), new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String result) {
                // Local state changes only when both the response check passes and the success
                // flag is true.
                if (NetUtil.requestSuccess(result, "关闭订单失败，请稍候重试")) {
                    if (success) {
                        MsgUtil.toast("关闭订单成功");
                        // counts depend on the status before closing
                        setUserOrderCount(type, order);
                        // Type values other than BUYER or SELLER leave the status unchanged.
                        switch (type) {
                            case BUYER:
                                order.setOrderFrameStatus(8);
                                break;
                            case SELLER:
                                order.setOrderFrameStatus(58);
                                break;
                        }
                        // An adapter means a list row was acted on. Without one, the detail
                        // screen's fragment reloads the order instead. If both are null, only the
                        // list refresh below runs.
                        if (adapter != null) {
                            updateList(position, adapter);
                        } else {
                            if (mActivity != null) {
                                mActivity.frag.updateOrderDetail();
                            }
                        }
                        refreshOrderListView();
                    }
                }
            }

            @Override
            public void onFinishCallBack() {
                pg.dismiss();
            }
        });
    }

    /**
     * Lowers at most one counter of the logged-in user, clamped at zero, so a count of 4 becomes 3
     * and 0 stays 0. On the seller side only statuses 53 and 57 count. On the buyer side, status 3
     * or a non-zero pay type counts. Other type values change nothing.
     */
    private void setUserOrderCount(int type, PPOrderInfoModel orderInfo) {
        User user = PPApplication.app().getLoginUser();
        if (type == SELLER) {
            if (orderInfo.getOrderFrameStatus() == 53) {
                user.setSellWfSendCount(Math.max(0, user.getSellWfSendCount() - 1));
            } else if (orderInfo.getOrderFrameStatus() == 57) {
                user.setSellAlreadyReceiveCount(Math.max(0, user.getSellAlreadyReceiveCount() - 1));
            }
        } else if (type == BUYER) {
            if (orderInfo.getOrderFrameStatus() == 3 || orderInfo.getPayType() != 0) {
                user.setBuyWfSendCount(Math.max(0, user.getBuyWfSendCount() - 1));
            }
        }
    }

    /**
     * pos must be the order's last row, as updateList expects. Nothing is sent until the positive
     * button is tapped; the negative button has no listener and just closes the dialog.
     */
    public void deleteOrder(final int pos, final OrderBaseAdapter adapter, final int orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext).setTitle("确认").setMessage("删除的订单无法恢复").setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final ProgressDialog pg = MsgUtil.show(mContext);
                OrderBaseController.deleteOrder(orderId, new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean success, String result) {
                        if (NetUtil.requestSuccess(result, "删除订单失败，请稍候重试")) {
                            MsgUtil.toast("删除订单成功");
                            // Without an adapter the call came from the detail screen, so after
                            // flagging the lists for refresh the host activity is finished.
                            if (adapter != null) {
                                updateList(pos, adapter);
                                refreshOrderListView();
                            } else {
                                refreshOrderListView();
                                mContext.finish();
                            }
                        }
                    }

                    @Override
                    public void onFinishCallBack() {
                        pg.dismiss();
                    }
                });
            }
        }).setNegativeButton("取消", null);
        builder.setCancelable(true).show();
    }

    /**
     * Only the buy and sell list fragments are reloaded directly; any other fragment type gets no
     * refresh.
     */
    private void refreshOrderListView() {
        if (fragment != null) {
            if (fragment instanceof PPBuyOrderFrag) {
                PPBuyOrderFrag orderFragment = (PPBuyOrderFrag) fragment;
                orderFragment.updateOrderList();
            } else if (fragment instanceof PPSellOrderFrag) {
                PPSellOrderFrag orderFragment = (PPSellOrderFrag) fragment;
                orderFragment.updateOrderList();
            }
        } else {
            // With no fragment, both the buyer and seller flags are set to true.
            PrefUtil.write("is_update_buyer_order", true);
            PrefUtil.write("is_update_seller_order", true);
        }
    }

}
